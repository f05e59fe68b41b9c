"""Core of the local replacement of the app's REST server (https://service.example/ and the
refresh host https://api.example/), which can't be had here. Python 3's standard library only.

It holds what every area's endpoints share: routing, JSON answers in the shapes the app's DTOs
read, errors in the shape TraceErrorException reads, bearer tokens and their refresh, form and
multipart bodies, the SQLite state and the starting data (data.json). Each area is a module beside
this one that registers its tables with schema(), its starting rows with @seed and its endpoints
with @route; server.py lists the modules.
"""
import hashlib
import json
import mimetypes
import os
import re
import secrets
import sqlite3
import threading
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(HERE, "files")
DATA = os.path.join(HERE, "data.json")

ROUTES = []
SCHEMAS = []
SEEDS = []
_db_lock = threading.Lock()


def route(method, pattern):
    """Registers an endpoint: pattern is the path after the host, {name} matches one segment."""
    regex = re.compile("^" + re.sub(r"\\{(\w+)\\}", r"(?P<\1>[^/]+)", re.escape(pattern.strip("/"))) + "$")

    def register(handler):
        ROUTES.append((method.upper(), regex, handler))
        return handler
    return register


def schema(sql):
    SCHEMAS.append(sql)


def seed(function):
    """function(db, data) fills the area's tables from data.json when the database is new."""
    SEEDS.append(function)
    return function


class ApiError(Exception):
    def __init__(self, status, message=None, field=None):
        super().__init__(message)
        self.status = status
        body = {}
        if field is not None:
            body["errors"] = {field: [message]}
        elif message is not None:
            body["toast"] = {"message": message, "toast_class": "danger"}
        self.body = body


def fail(status, message=None, field=None):
    raise ApiError(status, message, field)


class Raw:
    """An answer that is not JSON: a file's bytes."""
    def __init__(self, data, content_type="application/octet-stream", status=200):
        self.data, self.content_type, self.status = data, content_type, status


class Upload:
    def __init__(self, filename, content_type, data):
        self.filename, self.content_type, self.data = filename, content_type, data


class Request:
    def __init__(self, method, path, query, headers, body, db, base_url):
        self.method, self.path, self.headers, self.db, self.base_url = method, path, headers, db, base_url
        self.query = {k: v[-1] for k, v in query.items()}
        self.query_all = query
        self.form, self.form_all, self.files, self.json = {}, {}, {}, None
        kind = headers.get("Content-Type", "")
        if kind.startswith("application/x-www-form-urlencoded"):
            self.form_all = parse_qs(body.decode("utf-8"), keep_blank_values=True)
            self.form = {k: v[-1] for k, v in self.form_all.items()}
        elif kind.startswith("multipart/"):
            message = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + kind.encode() + b"\r\n\r\n" + body)
            for part in message.iter_parts():
                name = part.get_param("name", header="content-disposition")
                filename = part.get_filename()
                data = part.get_payload(decode=True) or b""
                if part.get_content_maintype() == "multipart" and data.endswith(b"\r\n"):
                    data = data[:-2]  # a part typed multipart/* with no boundary of its own keeps the delimiter's CRLF
                if filename is None:
                    self.form[name] = data.decode("utf-8")
                    self.form_all.setdefault(name, []).append(self.form[name])
                else:
                    self.files[name] = Upload(filename, part.get_content_type(), data)
        elif body and "json" in kind:
            self.json = json.loads(body)
        self.token = None
        auth = headers.get("Authorization", "")
        if auth.startswith("Bearer "):
            self.token = auth[len("Bearer "):].strip()
        self.user = None
        if self.token:
            self.user = db.execute(
                "SELECT users.* FROM tokens JOIN users ON users.id = tokens.user_id WHERE tokens.token = ?",
                (self.token,)).fetchone()

    def require_user(self):
        """The signed-in user, or 401 (which makes the app refresh its token)."""
        if self.user is None:
            fail(401, "Unauthorized")
        return self.user

    def url(self, relative):
        """An absolute URL on this server, as the app loads pictures and files by URL."""
        return self.base_url + relative.lstrip("/")

    def file_url(self, name):
        return self.url("files/" + name) if name else None


def password_hash(password, salt=None):
    salt = salt or secrets.token_hex(8)
    digest = hashlib.pbkdf2_hmac("sha256", password.encode(), salt.encode(), 10000).hex()
    return salt + "$" + digest


def password_matches(stored, password):
    return bool(stored) and password_hash(password, stored.split("$", 1)[0]) == stored


def issue_tokens(db, user_id):
    tokens = {"token": secrets.token_hex(20), "refresh_token": secrets.token_hex(20)}
    db.execute("INSERT INTO tokens (token, refresh_token, user_id) VALUES (?, ?, ?)",
               (tokens["token"], tokens["refresh_token"], user_id))
    return tokens


def refresh_tokens(db, refresh_token):
    """New tokens for a stored refresh token (the old pair is dropped), or None."""
    row = db.execute("SELECT user_id FROM tokens WHERE refresh_token = ?", (refresh_token,)).fetchone()
    if row is None:
        return None
    db.execute("DELETE FROM tokens WHERE refresh_token = ?", (refresh_token,))
    return issue_tokens(db, row["user_id"])


def store_upload(upload, folder):
    """Keeps an uploaded file under files/<folder>/ and returns its name relative to files/."""
    extension = os.path.splitext(upload.filename or "")[1] or mimetypes.guess_extension(upload.content_type or "") or ""
    name = folder + "/" + secrets.token_hex(8) + extension
    os.makedirs(os.path.join(state_dir(), "uploads", folder), exist_ok=True)
    with open(os.path.join(state_dir(), "uploads", name), "wb") as out:
        out.write(upload.data)
    return "uploads/" + name


def state_dir():
    return os.environ.get("GALNENOR_SERVER_STATE") or os.path.join(HERE, "..", "..", "target", "server")


def rows(cursor):
    return [dict(row) for row in cursor]


schema("""
CREATE TABLE IF NOT EXISTS users (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    username TEXT UNIQUE NOT NULL,
    password TEXT,
    phone TEXT,
    mail TEXT,
    firstname TEXT,
    lastname TEXT,
    avatar TEXT,
    score INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS tokens (
    token TEXT PRIMARY KEY,
    refresh_token TEXT UNIQUE NOT NULL,
    user_id INTEGER NOT NULL REFERENCES users(id)
);
""")


@seed
def seed_users(db, data):
    for user in data.get("users", []):
        user = dict(user)
        if user.get("password"):
            user["password"] = password_hash(user["password"])
        db.execute("INSERT INTO users (%s) VALUES (%s)" % (", ".join(user), ", ".join("?" * len(user))),
                   tuple(user.values()))


def open_db():
    os.makedirs(state_dir(), exist_ok=True)
    path = os.path.join(state_dir(), "state.sqlite")
    new = not os.path.exists(path)
    db = sqlite3.connect(path, timeout=30, check_same_thread=False)
    db.row_factory = sqlite3.Row
    db.execute("PRAGMA foreign_keys = ON")
    if new:
        with open(DATA, encoding="utf-8") as f:
            data = json.load(f)
        for sql in SCHEMAS:
            db.executescript(sql)
        for function in SEEDS:
            function(db, data)
        db.commit()
    return db


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        url = urlsplit(self.path)
        path = unquote(url.path).strip("/")
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        base_url = "http://%s/" % (self.headers.get("Host") or "127.0.0.1")
        if self.command == "GET" and (path.startswith("files/") or path.startswith("uploads/")):
            return self.send_file(path)
        with _db_lock:
            db = self.server.db
            try:
                request = Request(self.command, path, parse_qs(url.query, keep_blank_values=True),
                                  self.headers, body, db, base_url)
                answer = self.dispatch(request, path)
                db.commit()
            except ApiError as e:
                db.rollback()
                return self.send(e.status, json.dumps(e.body).encode(), "application/json")
            except Exception as e:  # the app sees a server error, the console the cause
                db.rollback()
                self.log_error("%s: %r", path, e)
                import traceback
                traceback.print_exc()
                return self.send(500, b'{"toast": {"message": "Server error", "toast_class": "danger"}}',
                                 "application/json")
        if isinstance(answer, Raw):
            return self.send(answer.status, answer.data, answer.content_type)
        return self.send(200, json.dumps({} if answer is None else answer, ensure_ascii=False).encode(),
                         "application/json; charset=utf-8")

    def dispatch(self, request, path):
        known_path = False
        for method, regex, handler in ROUTES:
            match = regex.match(path)
            if match:
                known_path = True
                if method == self.command:
                    return handler(request, **{k: unquote(v) for k, v in match.groupdict().items()})
        fail(405 if known_path else 404, "Not found")

    def send_file(self, path):
        root = state_dir() if path.startswith("uploads/") else HERE
        full = os.path.realpath(os.path.join(root, path))
        if not full.startswith(os.path.realpath(root)) or not os.path.isfile(full):
            return self.send(404, b"{}", "application/json")
        with open(full, "rb") as f:
            data = f.read()
        self.send(200, data, mimetypes.guess_type(full)[0] or "application/octet-stream")

    def send(self, status, data, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def serve(port):
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.db = open_db()
    print("Galnenor's local server on http://127.0.0.1:%d/ (state in %s)" % (port, state_dir()), flush=True)
    server.serve_forever()
