"""Aida, the AI models (galnenor/feature/aida/data/AidaApi.kt): the models with their details and
requirements, a user's stars, and the new-model request.

The new-model request (POST restapi/v4/aida/new/model/{model}) is a plain stand-in: running a model
needs a service that no served package gives, so it only checks the model and the user's stars,
stores the photos and options it is sent as a request row (the photos under uploads/aida/), takes
the model's stars and answers with the request's id, as the app reads it."""
import json

import core
from core import route, schema, seed, fail

schema("""
CREATE TABLE IF NOT EXISTS aida_models (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    thumbnail TEXT NOT NULL,
    banner TEXT NOT NULL,
    user_manual TEXT NOT NULL,
    min_version INTEGER NOT NULL,
    cost_type TEXT NOT NULL,
    cost_stars INTEGER,
    requirements TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS aida_stars (
    user_id INTEGER PRIMARY KEY REFERENCES users(id),
    stars INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS aida_requests (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    model_id INTEGER NOT NULL REFERENCES aida_models(id),
    user_id INTEGER NOT NULL REFERENCES users(id),
    user_uuid TEXT,
    options TEXT NOT NULL,
    photos TEXT NOT NULL
);
""")


@seed
def seed_aida(db, data):
    aida = data.get("aida", {})
    for model in aida.get("models", []):
        db.execute("INSERT INTO aida_models (id, name, thumbnail, banner, user_manual, min_version, cost_type, "
                   "cost_stars, requirements) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                   (model["id"], model["name"], model["thumbnail"], model["banner"], model["user_manual"],
                    model["min_version"], model["cost"]["type"], model["cost"].get("stars"),
                    json.dumps(model["requirements"], ensure_ascii=False)))
    for row in aida.get("stars", []):
        db.execute("INSERT INTO aida_stars (user_id, stars) VALUES (?, ?)", (row["user_id"], row["stars"]))


def cost(model):
    answer = {"type": model["cost_type"]}
    if model["cost_stars"] is not None:
        answer["stars"] = model["cost_stars"]
    return answer


def model_row(request, id):
    model = request.db.execute("SELECT * FROM aida_models WHERE id = ?", (id,)).fetchone()
    if model is None:
        fail(404, "Not found")
    return model


def stars_of(request, user):
    row = request.db.execute("SELECT stars FROM aida_stars WHERE user_id = ?", (user["id"],)).fetchone()
    return row["stars"] if row else 0


@route("GET", "restapi/v4/aida/stars")
def stars(request):
    return {"stars": stars_of(request, request.require_user())}


@route("GET", "restapi/v4/aida/models")
def models(request):
    try:
        page, limit = max(1, int(request.query.get("page", 1))), max(1, int(request.query.get("limit", 10)))
    except ValueError:
        fail(400, "page")
    return [{"id": model["id"], "name": model["name"], "thumbnail": request.file_url(model["thumbnail"]),
             "cost": cost(model)}
            for model in request.db.execute("SELECT * FROM aida_models ORDER BY id LIMIT ? OFFSET ?",
                                            (limit, (page - 1) * limit))]


@route("GET", "restapi/v4/aida/model/{model}")
def model(request, model):
    model = model_row(request, model)
    return {"id": model["id"], "name": model["name"], "thumbnail": request.file_url(model["thumbnail"]),
            "userManual": model["user_manual"], "minVersion": model["min_version"], "cost": cost(model),
            "promotion": {"banner": request.file_url(model["banner"])},
            "requirements": json.loads(model["requirements"])}


@route("POST", "restapi/v4/aida/new/model/{model}")
def new_model(request, model):
    """The stand-in: stores what is sent and answers with the stored request's id."""
    user = request.require_user()
    model = model_row(request, model)
    requirements = json.loads(model["requirements"])
    keys = [photo["key"] for photo in requirements["photos"]]
    if any(key not in request.files for key in keys):
        fail(400, "Send every photo the model asks for")
    if model["cost_type"] == "stars":
        if stars_of(request, user) < model["cost_stars"]:
            fail(400, "Not enough stars")
        request.db.execute("UPDATE aida_stars SET stars = stars - ? WHERE user_id = ?", (model["cost_stars"], user["id"]))
    photos = {name: core.store_upload(upload, "aida") for name, upload in request.files.items()}
    options = {key: value for key, value in request.form.items() if key != "user_uuid"}
    cursor = request.db.execute(
        "INSERT INTO aida_requests (model_id, user_id, user_uuid, options, photos) VALUES (?, ?, ?, ?, ?)",
        (model["id"], user["id"], request.form.get("user_uuid"), json.dumps(options, ensure_ascii=False),
         json.dumps(photos)))
    return {"id": cursor.lastrowid}
