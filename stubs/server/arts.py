"""Arts, the v3 endpoints of galnenor/art/data/ArtsApi.kt (part of the local stand-in server, see
core.py): the users' posts that talar.py keeps, with like, report, caption edit, delete and new."""
from core import Upload, fail, route, schema, store_upload
from talar import art_rows, one_art, paging, set_like, url_of, user_row, viewer_id

schema("""
CREATE TABLE IF NOT EXISTS art_reports (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    art_id INTEGER NOT NULL REFERENCES arts(id) ON DELETE CASCADE,
    user_id INTEGER NOT NULL REFERENCES users(id),
    report INTEGER NOT NULL,
    message TEXT
);
""")


def art_json(req, art):
    """ArtDto."""
    user = user_row(req, art["user_id"])
    return {"designer": {"name": user["firstname"] or user["username"], "family": user["lastname"],
                         "avatar": url_of(req, user["avatar"]), "verified": bool(user["verified"])},
            "id": art["id"], "image": req.url(art["image"]), "thumbnail": req.url(art["thumbnail"]),
            "liked": bool(art["liked"]), "likes": art["likes"], "caption": art["caption"],
            "verified": 1 if art["state"] == "Approved" else 0, "editable": art["user_id"] == viewer_id(req)}


def my_art(req, art_id):
    art = one_art(req, art_id)
    if art["user_id"] != req.require_user()["id"]:
        fail(403, "This post is not yours")
    return art


@route("GET", "restapi/v3/arts/list")
def list_arts(req):
    limit, offset = paging(req, 18)
    return [art_json(req, art) for art in art_rows(req, "arts.state = 'Approved'", limit=limit, offset=offset)]


@route("GET", "restapi/v3/arts/myArts")
def my_arts(req):
    me = req.require_user()["id"]
    limit, offset = paging(req, 18)
    return [art_json(req, art) for art in art_rows(req, "arts.user_id = ?", (me,), limit=limit, offset=offset)]


@route("GET", "restapi/v3/arts/{art_id}")
def get_art(req, art_id):
    return art_json(req, one_art(req, art_id))


@route("PUT", "restapi/v3/arts/like/{art_id}")
def like(req, art_id):
    return art_json(req, set_like(req, art_id, True))


@route("DELETE", "restapi/v3/arts/like/{art_id}")
def unlike(req, art_id):
    return art_json(req, set_like(req, art_id, False))


@route("POST", "restapi/v3/arts/report/{art_id}")
def report(req, art_id):
    me = req.require_user()["id"]
    art = one_art(req, art_id)
    req.db.execute("INSERT INTO art_reports (art_id, user_id, report, message) VALUES (?, ?, ?, ?)",
                   (art["id"], me, int(req.form.get("report") or 0), req.form.get("message")))
    return {}


@route("POST", "restapi/v3/arts/edit/{art_id}")
def edit(req, art_id):
    art = my_art(req, art_id)
    req.db.execute("UPDATE arts SET caption = ? WHERE id = ?", (req.form.get("caption", ""), art["id"]))
    return {}


@route("DELETE", "restapi/v3/arts/delete/{art_id}")
def delete(req, art_id):
    art = my_art(req, art_id)
    req.db.execute("DELETE FROM arts WHERE id = ?", (art["id"],))
    return {}


# The app names the image part "art" with no extension: its first bytes tell the kind.
KINDS = [(b"\x89PNG", ".png", "image/png"), (b"\xff\xd8", ".jpg", "image/jpeg"), (b"RIFF", ".webp", "image/webp")]


@route("POST", "restapi/v3/arts/new")
def new_art(req):
    me = req.require_user()["id"]
    image = req.files.get("image")
    if image is None or not image.data:
        fail(422, "Choose a picture to post", field="image")
    kind = next((k for k in KINDS if image.data.startswith(k[0])), None)
    if kind is None:
        fail(422, "The picture can't be read", field="image")
    path = store_upload(Upload("art" + kind[1], kind[2], image.data), "talar")
    cursor = req.db.execute("INSERT INTO arts (user_id, image, thumbnail, caption, state) VALUES (?, ?, ?, ?, 'UnderReview')",
                            (me, path, path, req.form.get("caption", "")))
    return {"artId": cursor.lastrowid}
