"""Talar, the users' gallery (part of the local stand-in server, see core.py): users' pages, posts,
follows and likes, and the v4 endpoints of galnenor/art/data/api/TalarApi.kt. The v3 arts
endpoints (arts.py) read and write the same posts."""
import json

from core import fail, route, rows, schema, seed

schema("""
CREATE TABLE IF NOT EXISTS talar_profiles (
    user_id INTEGER PRIMARY KEY REFERENCES users(id),
    bio TEXT,
    verified INTEGER NOT NULL DEFAULT 0,
    links TEXT NOT NULL DEFAULT '[]'
);
CREATE TABLE IF NOT EXISTS arts (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    user_id INTEGER NOT NULL REFERENCES users(id),
    image TEXT NOT NULL,
    thumbnail TEXT NOT NULL,
    caption TEXT,
    state TEXT NOT NULL DEFAULT 'UnderReview'
);
CREATE TABLE IF NOT EXISTS art_likes (
    user_id INTEGER NOT NULL REFERENCES users(id),
    art_id INTEGER NOT NULL REFERENCES arts(id) ON DELETE CASCADE,
    PRIMARY KEY (user_id, art_id)
);
CREATE TABLE IF NOT EXISTS follows (
    follower_id INTEGER NOT NULL REFERENCES users(id),
    user_id INTEGER NOT NULL REFERENCES users(id),
    PRIMARY KEY (follower_id, user_id)
);
""")


@seed
def seed_talar(db, data):
    for profile in data.get("talar_profiles", []):
        db.execute("INSERT INTO talar_profiles (user_id, bio, verified, links) VALUES (?, ?, ?, ?)",
                   (profile["user_id"], profile.get("bio"), int(profile.get("verified", False)),
                    json.dumps(profile.get("links", []))))
    for art in data.get("arts", []):
        db.execute("INSERT INTO arts (id, user_id, image, thumbnail, caption, state) VALUES (?, ?, ?, ?, ?, ?)",
                   (art["id"], art["user_id"], art["image"], art.get("thumbnail", art["image"]),
                    art.get("caption"), art.get("state", "Approved")))
        for user_id in art.get("liked_by", []):
            db.execute("INSERT INTO art_likes (user_id, art_id) VALUES (?, ?)", (user_id, art["id"]))
    for follow in data.get("follows", []):
        db.execute("INSERT INTO follows (follower_id, user_id) VALUES (?, ?)", tuple(follow))


def viewer_id(req):
    return req.user["id"] if req.user is not None else None


def paging(req, default_limit):
    page = max(int(req.query.get("page") or 1), 1)
    limit = max(int(req.query.get("limit") or default_limit), 1)
    return limit, (page - 1) * limit


# A post shows to everybody once approved, and to its owner in every state.
VISIBLE = "(arts.state = 'Approved' OR arts.user_id IS ?)"


def art_rows(req, where="1", args=(), limit=None, offset=0):
    sql = ("SELECT arts.*, (SELECT COUNT(*) FROM art_likes WHERE art_id = arts.id) AS likes,"
           " EXISTS (SELECT 1 FROM art_likes WHERE art_id = arts.id AND user_id IS ?) AS liked"
           " FROM arts WHERE " + VISIBLE + " AND " + where + " ORDER BY arts.id DESC")
    args = (viewer_id(req), viewer_id(req)) + tuple(args)
    if limit is not None:
        sql += " LIMIT ? OFFSET ?"
        args += (limit, offset)
    return rows(req.db.execute(sql, args))


def one_art(req, art_id):
    found = art_rows(req, "arts.id = ?", (int(art_id),))
    if not found:
        fail(404, "Post not found")
    return found[0]


def user_row(req, user_id):
    user = req.db.execute("SELECT users.*, talar_profiles.bio, talar_profiles.links,"
                          " COALESCE(talar_profiles.verified, 0) AS verified FROM users"
                          " LEFT JOIN talar_profiles ON talar_profiles.user_id = users.id WHERE users.id = ?",
                          (int(user_id),)).fetchone()
    if user is None:
        fail(404, "User not found")
    return user


def url_of(req, path):
    return path if not path or path.startswith("http") else req.url(path)


def user_json(req, user):
    """TalarUserDto and TalarUserBriefDto."""
    return {"id": user["id"], "firstname": user["firstname"] or user["username"], "lastname": user["lastname"],
            "username": user["username"], "avatar": url_of(req, user["avatar"]), "verified": bool(user["verified"])}


def post_json(req, art):
    """TalarPostDto."""
    return {"id": art["id"], "photoUrl": req.url(art["image"]), "thumbnailUrl": req.url(art["thumbnail"]),
            "caption": art["caption"], "likes": art["likes"], "liked": bool(art["liked"]),
            "editable": art["user_id"] == viewer_id(req), "state": art["state"]}


def user_post_json(req, art):
    """TalarUserPostDto."""
    return {"post": post_json(req, art), "user": user_json(req, user_row(req, art["user_id"]))}


def page_json(req, user_id, limit=18):
    """TalarUserPageDto: the user's info and first page of posts."""
    user = user_row(req, user_id)
    me = viewer_id(req)
    followed = None
    if me is not None and me != user["id"]:
        followed = req.db.execute("SELECT 1 FROM follows WHERE follower_id = ? AND user_id = ?",
                                  (me, user["id"])).fetchone() is not None
    info = dict(user_json(req, user), bio=user["bio"], followed=followed, links=json.loads(user["links"] or "[]"))
    info["followers"] = req.db.execute("SELECT COUNT(*) FROM follows WHERE user_id = ?", (user["id"],)).fetchone()[0]
    info["posts"] = req.db.execute("SELECT COUNT(*) FROM arts WHERE " + VISIBLE + " AND user_id = ?",
                                   (me, user["id"])).fetchone()[0]
    posts = art_rows(req, "arts.user_id = ?", (user["id"],), limit=limit)
    return {"user": info, "recentPosts": [post_json(req, art) for art in posts]}


@route("GET", "restapi/v4/arts/search/user")
def search_users(req):
    limit, offset = paging(req, 20)
    like = "%" + req.query.get("query", "").strip() + "%"
    found = req.db.execute("SELECT users.*, COALESCE(talar_profiles.verified, 0) AS verified FROM users"
                           " LEFT JOIN talar_profiles ON talar_profiles.user_id = users.id"
                           " WHERE users.username LIKE ? OR users.firstname LIKE ? OR users.lastname LIKE ?"
                           " ORDER BY users.id LIMIT ? OFFSET ?", (like, like, like, limit, offset))
    return {"data": {"users": [user_json(req, user) for user in found]}}


@route("GET", "restapi/v4/arts/explore")
def explore(req):
    """The newest approved posts; the metadata the app sends (a home list's filter) goes back with them."""
    limit, offset = paging(req, 18)
    metadata = req.query.get("metadata") or None
    posts = art_rows(req, "arts.state = 'Approved'", limit=limit, offset=offset)
    return {"data": {"posts": [user_post_json(req, art) for art in posts], "metadata": metadata}}


@route("GET", "restapi/v4/arts/following/posts")
def following_posts(req):
    me = req.require_user()["id"]
    limit, offset = paging(req, 18)
    posts = art_rows(req, "arts.state = 'Approved' AND arts.user_id IN"
                     " (SELECT user_id FROM follows WHERE follower_id = ?)", (me,), limit=limit, offset=offset)
    return {"data": [user_post_json(req, art) for art in posts]}


@route("GET", "restapi/v4/arts/user/{user_id}")
def user_page(req, user_id):
    limit, _ = paging(req, 18)
    return {"data": page_json(req, user_id, limit)}


@route("GET", "restapi/v4/arts/user-arts/{user_id}")
def user_arts(req, user_id):
    limit, offset = paging(req, 18)
    posts = art_rows(req, "arts.user_id = ?", (int(user_row(req, user_id)["id"]),), limit=limit, offset=offset)
    return {"data": [post_json(req, art) for art in posts]}


@route("GET", "restapi/v4/arts/my-page")
def my_page(req):
    limit, _ = paging(req, 18)
    return {"data": page_json(req, req.require_user()["id"], limit)}


@route("GET", "restapi/v4/arts/my-page/arts")
def my_arts(req):
    me = req.require_user()["id"]
    limit, offset = paging(req, 18)
    return {"data": [post_json(req, art) for art in art_rows(req, "arts.user_id = ?", (me,), limit=limit, offset=offset)]}


@route("PUT", "restapi/v4/arts/follow/{user_id}")
def follow(req, user_id):
    me = req.require_user()["id"]
    user = user_row(req, user_id)
    if user["id"] == me:
        fail(422, "You can't follow yourself")
    req.db.execute("INSERT OR IGNORE INTO follows (follower_id, user_id) VALUES (?, ?)", (me, user["id"]))
    return {"data": page_json(req, user["id"])}


@route("DELETE", "restapi/v4/arts/unfollow/{user_id}")
def unfollow(req, user_id):
    me = req.require_user()["id"]
    user = user_row(req, user_id)
    req.db.execute("DELETE FROM follows WHERE follower_id = ? AND user_id = ?", (me, user["id"]))
    return {"data": page_json(req, user["id"])}


def set_like(req, art_id, liked):
    me = req.require_user()["id"]
    art = one_art(req, art_id)
    if liked:
        req.db.execute("INSERT OR IGNORE INTO art_likes (user_id, art_id) VALUES (?, ?)", (me, art["id"]))
    else:
        req.db.execute("DELETE FROM art_likes WHERE user_id = ? AND art_id = ?", (me, art["id"]))
    return one_art(req, art["id"])


@route("PUT", "restapi/v4/arts/like/{art_id}")
def like(req, art_id):
    return {"data": user_post_json(req, set_like(req, art_id, True))}


@route("DELETE", "restapi/v4/arts/like/{art_id}")
def dislike(req, art_id):
    return {"data": user_post_json(req, set_like(req, art_id, False))}


@route("GET", "restapi/v4/arts/art/{art_id}")
def get_art(req, art_id):
    return {"data": user_post_json(req, one_art(req, art_id))}


# The older versions' top photos (com.ma.textgraphy's ui.tops): the approved posts, most liked first.
TOP_PAGE = 30


@route("GET", "restapi/v2/photos/top")
def top_photos(req):
    page = max(int(req.query.get("page") or 1), 1)
    found = req.db.execute("SELECT arts.*, (SELECT COUNT(*) FROM art_likes WHERE art_id = arts.id) AS likes"
                           " FROM arts WHERE arts.state = 'Approved' ORDER BY likes DESC, arts.id DESC"
                           " LIMIT ? OFFSET ?", (TOP_PAGE, (page - 1) * TOP_PAGE))
    return [{"id": art["id"], "name": user_json(req, user_row(req, art["user_id"]))["firstname"],
             "smallpick": req.url(art["thumbnail"]), "bigpick": req.url(art["image"])} for art in found]


@route("GET", "restapi/v2/photos/top/{art_id}")
def top_photo(req, art_id):
    art = req.db.execute("SELECT * FROM arts WHERE id = ? AND state = 'Approved'", (int(art_id),)).fetchone()
    if art is None:
        fail(404, "Photo not found")
    return {"id": art["id"], "name": user_json(req, user_row(req, art["user_id"]))["firstname"],
            "caption": art["caption"], "photolink": req.url(art["image"])}
