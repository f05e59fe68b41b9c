"""Starts the local replacement of the app's REST server: python3 stubs/server/server.py [port]
(port 8080 unless given; its state in target/server/state.sqlite, or GALNENOR_SERVER_STATE's
folder, made from data.json when it does not exist)."""
import sys

import core

# One module an area; each registers its tables, starting rows and endpoints with core.
AREAS = ["account", "app", "about", "splash", "talar", "arts", "blog", "challenge", "store", "subscription",
         "gallery", "quotes", "filters", "aida"]

for area in AREAS:
    __import__(area)

if __name__ == "__main__":
    core.serve(int(sys.argv[1]) if len(sys.argv) > 1 else 8080)
