#!/usr/bin/env python3
"""Remakes build/left-out.txt: the source files that do not compile yet, or that need one that doesn't.

Starts from every file (or, with --keep, from the current list), compiles with Maven, puts each file
the compilers report an error in onto the list, and repeats until the build compiles. Files whose
declarations only a left-out file's callers name are found by the compilers in the next round.
Run it from the project's root after a change brings files into the build: python3 build/left_out.py
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build/left-out.txt")
INCLUDED = os.path.join(ROOT, "target/included") + "/"
KOTLIN_ERR = re.compile(r"^\[ERROR\] file://(\S+?\.(?:kt|java)):\d+:\d+ ")
JAVA_ERR = re.compile(r"^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] ")


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip()}


def write_list(paths):
    with open(LIST, "w") as f:
        f.writelines(p + "\n" for p in sorted(paths))


def compile_errors():
    r = subprocess.run(["mvn", "-B", "-q", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
    out = re.sub(r"\x1b\[[0-9;]*m", "", r.stdout + r.stderr)
    bad = set()
    for line in out.splitlines():
        m = KOTLIN_ERR.match(line) or JAVA_ERR.match(line)
        if m and m.group(1).startswith(INCLUDED):
            bad.add(m.group(1)[len(INCLUDED):])
    if r.returncode != 0 and not bad:
        sys.stderr.write(out[-5000:])
        sys.exit("build failed without a file to leave out")
    return r.returncode == 0, bad


def main():
    left = read_list() if "--keep" in sys.argv else set()
    write_list(left)
    round_ = 0
    while True:
        round_ += 1
        ok, bad = compile_errors()
        print(f"round {round_}: {len(bad)} more files left out", flush=True)
        if ok:
            break
        left |= bad
        write_list(left)
    print(f"{len(left)} files left out")


if __name__ == "__main__":
    main()
