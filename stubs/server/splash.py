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


# The older versions' home (com.ma.textgraphy's data.RestApi, read by the first version's Splash):
# the latest news and tutorials (blog types 1 and 2), the top photos, the store's newest products
# with their designers, and how many challenges and products are newer than the ones last seen.
@route("GET", "restapi/v2/splash/list")
def splash_list_v2(request):
    import talar
    db = request.db
    last_challenge = int(request.query.get("challenge") or 0)
    last_product = int(request.query.get("vitrine") or 0)

    def posts(kind):
        return [{"id": p["id"], "title": p["title"], "description": p["description"],
                 "thumbnail": request.url(p["image"])}
                for p in db.execute("SELECT * FROM blog_posts WHERE type = ? ORDER BY id DESC LIMIT 10", (kind,))]

    tops = [dict(top, thumbnail=top["smallpick"]) for top in talar.top_photos(request)[:10]]
    products = [{"id": p["id"], "name": p["name"], "photo": request.file_url(p["thumbnail"]),
                 "profile": request.file_url(p["profile"]), "designer": p["firstname"], "verified": bool(p["verified"])}
                for p in db.execute("SELECT p.id, p.name, p.thumbnail, d.firstname, d.profile, d.verified"
                                    " FROM store_products p LEFT JOIN store_designers d ON d.id = p.designer"
                                    " ORDER BY p.date DESC, p.id DESC LIMIT 10")]
    subscribed = request.user is not None and account.subscription(db, request.user["id"])["days"] > 0
    return {"show_ad": not subscribed,
            "challenges": db.execute("SELECT COUNT(*) FROM challenges WHERE id > ?", (last_challenge,)).fetchone()[0],
            "vitrincount": db.execute("SELECT COUNT(*) FROM store_products WHERE id > ?", (last_product,)).fetchone()[0],
            "list": [{"type": "news", "title": "News", "posts": posts(1)},
                     {"type": "tutorials", "title": "Tutorials", "posts": posts(2)},
                     {"type": "tops", "title": "Top photos", "tops": tops},
                     {"type": "vitrine_latest", "title": "New in the store", "products": products}]}
