"""Area of the local server (a stand-in for the app's server): the settings' about texts
(settings/data/Api.kt): about us, terms, privacy policy and changes, from data.json's "about"."""
from core import fail, route, schema, seed

schema("CREATE TABLE IF NOT EXISTS about (item TEXT PRIMARY KEY, value TEXT NOT NULL);")


@seed
def seed_about(db, data):
    db.executemany("INSERT INTO about (item, value) VALUES (?, ?)", data.get("about", {}).items())


@route("GET", "restapi/v2/about/{item}")
def about(request, item):
    row = request.db.execute("SELECT value FROM about WHERE item = ?", (item,)).fetchone()
    if row is None:
        fail(404, "Not found")
    return {"value": row["value"]}
