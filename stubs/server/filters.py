"""The editor's online background filters (lookup images, galnenor/design/data/api/OnlineGalleryApi.kt)
and the cropper's background filters (model files, galnenor/cropper/data/CropFilterApi.kt), each
listed and downloaded. The model files are placeholders that the ExecuTorch stand-in in stubs/ reads."""
import os

import core
from core import route, schema, seed, fail
from gallery import file_answer

schema("""
CREATE TABLE IF NOT EXISTS background_filters (
    id INTEGER PRIMARY KEY,
    pack TEXT NOT NULL,
    file TEXT NOT NULL,
    thumb TEXT NOT NULL,
    pro INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS crop_filters (
    id INTEGER PRIMARY KEY,
    type TEXT NOT NULL CHECK (type IN ('None', 'Blur', 'Erase')),
    thumb TEXT NOT NULL,
    model TEXT NOT NULL,
    file TEXT,
    pro INTEGER NOT NULL DEFAULT 0
);
""")


@seed
def seed_filters(db, data):
    filters = data.get("filters", {})
    for item in filters.get("background", []):
        db.execute("INSERT INTO background_filters (id, pack, file, thumb, pro) VALUES (?, ?, ?, ?, ?)",
                   (item["id"], item["pack"], item["file"], item["thumb"], int(item.get("pro", False))))
    for item in filters.get("crop", []):
        db.execute("INSERT INTO crop_filters (id, type, thumb, model, file, pro) VALUES (?, ?, ?, ?, ?, ?)",
                   (item["id"], item["type"], item["thumb"], item["model"], item.get("file"), int(item.get("pro", False))))


@route("GET", "restapi/v4/background-filter/list")
def background_filters(request):
    packs = {}
    for item in request.db.execute("SELECT * FROM background_filters ORDER BY id"):
        packs.setdefault(item["pack"], []).append(
            {"id": item["id"], "thumb": request.file_url(item["thumb"]), "isPro": bool(item["pro"])})
    return [{"category": pack, "items": items} for pack, items in packs.items()]


@route("GET", "restapi/v4/background-filter/download/{id}")
def download_background_filter(request, id):
    item = request.db.execute("SELECT file FROM background_filters WHERE id = ?", (id,)).fetchone()
    if item is None:
        fail(404, "Not found")
    return file_answer(item["file"])


@route("GET", "restapi/v4/crop-filter/executorch/list")
def crop_filters(request):
    return [{"type": item["type"], "isPro": bool(item["pro"]), "thumb": request.file_url(item["thumb"]),
             "model": item["model"], "id": item["id"],
             "content_len": os.path.getsize(os.path.join(core.FILES, item["file"])) if item["file"] else 0}
            for item in request.db.execute("SELECT * FROM crop_filters ORDER BY id")]


@route("GET", "restapi/v4/crop-filter/download/{id}")
def download_crop_filter(request, id):
    item = request.db.execute("SELECT file FROM crop_filters WHERE id = ?", (id,)).fetchone()
    if item is None or not item["file"]:
        fail(404, "Not found")
    return file_answer(item["file"])
