"""The editor's online gallery: background photos and stickers by category, textures and masks
(galnenor/design/data/api/OnlineGalleryApi.kt), listed by plan and page and downloaded as files.

The plan segment is "free" or "full" (the app asks "full" for subscribed accounts): "free" lists
the items not marked pro, "full" lists them all. Category 0 is every category."""
import mimetypes
import os
import struct

import core
from core import route, schema, seed, fail

PAGE_SIZE = 18
# The path word of each kind, as the download endpoints name them.
KINDS = {"gallery": "photo", "texture": "texture", "sticker": "sticker", "mask": "mask"}

schema("""
CREATE TABLE IF NOT EXISTS gallery_categories (
    kind TEXT NOT NULL,
    id INTEGER NOT NULL,
    name TEXT NOT NULL,
    PRIMARY KEY (kind, id)
);
CREATE TABLE IF NOT EXISTS gallery_items (
    kind TEXT NOT NULL,
    id INTEGER NOT NULL,
    category INTEGER,
    file TEXT NOT NULL,
    pro INTEGER NOT NULL DEFAULT 0,
    PRIMARY KEY (kind, id)
);
""")


@seed
def seed_gallery(db, data):
    gallery = data.get("gallery", {})
    for kind, key in (("photo", "photo_categories"), ("sticker", "sticker_categories")):
        for category in gallery.get(key, []):
            db.execute("INSERT INTO gallery_categories (kind, id, name) VALUES (?, ?, ?)",
                       (kind, category["id"], category["name"]))
    for kind, key in (("photo", "photos"), ("texture", "textures"), ("sticker", "stickers"), ("mask", "masks")):
        for item in gallery.get(key, []):
            db.execute("INSERT INTO gallery_items (kind, id, category, file, pro) VALUES (?, ?, ?, ?, ?)",
                       (kind, item["id"], item.get("category"), item["file"], int(item.get("pro", False))))


def page_number(request):
    try:
        return max(1, int(request.query.get("page", 1)))
    except ValueError:
        fail(400, "page")


def items(request, kind, plan, category=0, page_size=PAGE_SIZE):
    if plan not in ("free", "full"):
        fail(404, "Not found")
    sql, args = "SELECT * FROM gallery_items WHERE kind = ?", [kind]
    if plan == "free":
        sql += " AND pro = 0"
    if int(category):
        sql += " AND category = ?"
        args.append(int(category))
    sql += " ORDER BY id LIMIT ? OFFSET ?"
    args += [page_size, (page_number(request) - 1) * page_size]
    return core.rows(request.db.execute(sql, args))


def categories(request, kind):
    return core.rows(request.db.execute("SELECT name, id FROM gallery_categories WHERE kind = ? ORDER BY id", (kind,)))


def photo(request, item):
    return {"smallphoto": request.file_url(item["file"]), "filename": os.path.basename(item["file"]), "id": item["id"]}


def png_size(name):
    """"WIDTHxHEIGHT" from a PNG's header."""
    with open(os.path.join(core.FILES, name), "rb") as f:
        width, height = struct.unpack(">II", f.read(24)[16:24])
    return "%dx%d" % (width, height)


def file_answer(name):
    """A file under files/ as a download."""
    path = os.path.join(core.FILES, name)
    if not os.path.isfile(path):
        fail(404, "Not found")
    with open(path, "rb") as f:
        return core.Raw(f.read(), mimetypes.guess_type(path)[0] or "application/octet-stream")


@route("GET", "restapi/v2/photos/gallery/{plan}/{cat}")
def gallery(request, plan, cat):
    photos = [dict(photo(request, item), size=png_size(item["file"])) for item in items(request, "photo", plan, cat)]
    return {"photos": photos, "cats": categories(request, "photo")}


@route("GET", "restapi/v2/photos/textures/{plan}")
def textures(request, plan):
    return {"photos": [photo(request, item) for item in items(request, "texture", plan)]}


@route("GET", "restapi/v2/photos/stickers/{plan}/{cat}")
def stickers(request, plan, cat):
    return {"photos": [photo(request, item) for item in items(request, "sticker", plan, cat)],
            "cats": categories(request, "sticker")}


@route("GET", "restapi/v2/photos/masks/{plan}")
def masks(request, plan):
    return {"photos": [photo(request, item) for item in items(request, "mask", plan)]}


def download(request, kind, id):
    item = request.db.execute("SELECT file FROM gallery_items WHERE kind = ? AND id = ?", (kind, id)).fetchone()
    if item is None:
        fail(404, "Not found")
    return file_answer(item["file"])


# Each kind has its own path word; other areas' downloads sit beside these under restapi/v2/downloads/.
for word, kind in KINDS.items():
    route("GET", "restapi/v2/downloads/%s/{id}" % word)(lambda request, id, kind=kind: download(request, kind, id))
