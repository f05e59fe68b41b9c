"""Blog, the endpoints of galnenor/blog/data/PostsApi.kt (part of the local stand-in server, see
core.py): news (type 1), tutorials (2) and guides (3), a page at a time, and one post, whose view
count goes up as it is read."""
from core import fail, route, schema, seed

PAGE = 30

schema("""
CREATE TABLE IF NOT EXISTS blog_posts (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    type INTEGER NOT NULL,
    title TEXT NOT NULL,
    description TEXT NOT NULL,
    body TEXT NOT NULL,
    image TEXT NOT NULL,
    writer TEXT NOT NULL,
    date TEXT NOT NULL,
    seen INTEGER NOT NULL DEFAULT 0,
    button_text TEXT,
    button_url TEXT NOT NULL DEFAULT '',
    button_type INTEGER NOT NULL DEFAULT 0,
    has_ad INTEGER NOT NULL DEFAULT 0
);
""")

COLUMNS = ["id", "type", "title", "description", "body", "image", "writer", "date", "seen",
           "button_text", "button_url", "button_type", "has_ad"]


@seed
def seed_blog(db, data):
    for post in data.get("blog_posts", []):
        names = [c for c in COLUMNS if c in post]
        db.execute("INSERT INTO blog_posts (%s) VALUES (%s)" % (", ".join(names), ", ".join("?" * len(names))),
                   tuple(post[c] for c in names))


@route("GET", "restapi/v2/posts/all/{type}")
def list_posts(req, type):
    page = max(int(req.query.get("page") or 1), 1)
    found = req.db.execute("SELECT * FROM blog_posts WHERE type = ? ORDER BY id DESC LIMIT ? OFFSET ?",
                           (int(type), PAGE, (page - 1) * PAGE))
    return [{"id": p["id"], "title": p["title"], "descer": p["description"], "seen": p["seen"],
             "writer": p["writer"], "image": req.url(p["image"]), "date": p["date"]} for p in found]


@route("GET", "restapi/v2/posts/{post_id}")
def get_post(req, post_id):
    req.db.execute("UPDATE blog_posts SET seen = seen + 1 WHERE id = ?", (int(post_id),))
    p = req.db.execute("SELECT * FROM blog_posts WHERE id = ?", (int(post_id),)).fetchone()
    if p is None:
        fail(404, "Post not found")
    return {"btntext": p["button_text"], "btnurl": p["button_url"], "btnurltype": p["button_type"],
            "date": p["date"], "fultext": p["body"], "hasad": p["has_ad"], "image": req.url(p["image"]),
            "seen": p["seen"], "title": p["title"], "writer": p["writer"]}
