"""Area of the local server (a stand-in for the app's server): the app's own calls (AppApi.kt):
ad providers, social links, badge counts, app updates, feature configs and the devices the app
registers. Their values come from data.json's "app" entry, kept in the app_values table.
"""
import json

from core import fail, route, schema, seed

schema("""
CREATE TABLE IF NOT EXISTS app_values (
    name TEXT PRIMARY KEY,
    value TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS devices (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    language TEXT, name TEXT, model TEXT, manufacture TEXT, screen TEXT, firebase_code TEXT,
    provider TEXT, app_version INTEGER, os_version TEXT, theme TEXT, market INTEGER,
    user_id INTEGER REFERENCES users(id)
);
""")


@seed
def seed_app(db, data):
    for name, value in data.get("app", {}).items():
        db.execute("INSERT INTO app_values (name, value) VALUES (?, ?)", (name, json.dumps(value)))


def value(db, name, default=None):
    row = db.execute("SELECT value FROM app_values WHERE name = ?", (name,)).fetchone()
    return default if row is None else json.loads(row["value"])


@route("GET", "restapi/v3/app/ad/providers")
def ad_providers(request):
    return value(request.db, "ad_providers", [])


@route("GET", "restapi/v3/social/links")
def social_links(request):
    return value(request.db, "social_links", [])


@route("GET", "restapi/v3/app/feature-configs")
def feature_configs(request):
    return value(request.db, "feature_configs", {})


@route("GET", "restapi/v5/app/update")
def app_update(request):
    """The newest update above the app's version, or null."""
    version = int(request.query.get("app_version") or 0)
    updates = [u for u in value(request.db, "updates", []) if u["code"] > version]
    return {"appUpdate": max(updates, key=lambda u: u["code"]) if updates else None}


def newer(db, table, last):
    """How many rows of another area's table (when it is there) came after the last one seen."""
    if db.execute("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", (table,)).fetchone() is None:
        return 0
    return db.execute("SELECT COUNT(*) FROM %s WHERE id > ?" % table, (last,)).fetchone()[0]


@route("GET", "restapi/v3/app/badge/count")
def badge_count(request):
    return {"challenge": newer(request.db, "challenges", int(request.query.get("last_challenge") or 0)),
            "vitrine": newer(request.db, "products", int(request.query.get("last_vitrine") or 0))}


DEVICE_FIELDS = ("language", "name", "model", "manufacture", "screen", "firebase_code", "provider",
                 "app_version", "os_version", "theme", "market")


@route("POST", "restapi/v2/register/device")
def register_device(request):
    device = request.json or {}
    values = [device.get(field) for field in DEVICE_FIELDS]
    cursor = request.db.execute("INSERT INTO devices (%s, user_id) VALUES (%s, ?)" % (
        ", ".join(DEVICE_FIELDS), ", ".join("?" * len(DEVICE_FIELDS))),
        values + [request.user["id"] if request.user else None])
    return {"deviceid": cursor.lastrowid}


@route("POST", "restapi/v2/register/device/update/{device}")
def update_device(request, device):
    fields = [f for f in ("language", "firebase_code", "app_version", "os_version", "theme", "market") if f in request.form]
    cursor = request.db.execute("UPDATE devices SET %s WHERE id = ?" % ", ".join(f + " = ?" for f in fields),
                                [request.form[f] for f in fields] + [int(device)])
    if cursor.rowcount == 0:
        fail(404, "No such device")
    return {"deviceid": int(device)}


@route("POST", "restapi/v2/session/device/update")
def update_session_device(request):
    user = request.require_user()
    request.db.execute("UPDATE devices SET user_id = ? WHERE id = ?", (user["id"], int(request.form.get("deviceid") or 0)))
