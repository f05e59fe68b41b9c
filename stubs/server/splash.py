"""Area of the local server (a stand-in for the app's server): the home's lists
(splash/data/network/SplashApi.kt), from data.json's "splash" sections in SplashListDto's shape;
pictures are named by their file under files/ and answered as URLs."""
import json

import account
from core import route, schema, seed

schema("CREATE TABLE IF NOT EXISTS splash_sections (position INTEGER PRIMARY KEY, section TEXT NOT NULL);")

PICTURES = ("banner", "thumbnail", "photo", "profile", "media")


@seed
def seed_splash(db, data):
    db.executemany("INSERT INTO splash_sections (position, section) VALUES (?, ?)",
                   [(i, json.dumps(section)) for i, section in enumerate(data.get("splash", []))])


def with_urls(request, value):
    if isinstance(value, list):
        return [with_urls(request, v) for v in value]
    if isinstance(value, dict):
        return {k: request.file_url(v) if k in PICTURES and isinstance(v, str) else with_urls(request, v)
                for k, v in value.items()}
    return value


@route("GET", "restapi/v6/splash/list")
def splash_list(request):
    sections = [json.loads(row["section"]) for row in
                request.db.execute("SELECT section FROM splash_sections ORDER BY position")]
    # Subscribers see no ads.
    subscribed = request.user is not None and account.subscription(request.db, request.user["id"])["days"] > 0
    return {"show_ad": not subscribed, "list": with_urls(request, sections)}
