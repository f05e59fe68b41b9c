"""Challenges, the endpoints of galnenor/challenge/data/ChallengeApi.kt (part of the local stand-in
server, see core.py): the list, one challenge, its photos with the user's vote, and the vote, one a
user a challenge, taken only while the challenge is rating; the older versions' list, challenge and
photos (restapi/v2) at the end."""
from datetime import date

from core import ApiError, fail, route, schema, seed

PAGE = 20

schema("""
CREATE TABLE IF NOT EXISTS challenges (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    title TEXT NOT NULL,
    photo TEXT NOT NULL,
    expires_at TEXT NOT NULL,
    status TEXT NOT NULL CHECK (status IN ('running', 'rating', 'rated', 'expired')),
    body TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS challenge_photos (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    challenge_id INTEGER NOT NULL REFERENCES challenges(id),
    user_id INTEGER NOT NULL REFERENCES users(id),
    image TEXT NOT NULL,
    votes INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS challenge_votes (
    user_id INTEGER NOT NULL REFERENCES users(id),
    challenge_id INTEGER NOT NULL REFERENCES challenges(id),
    photo_id INTEGER NOT NULL REFERENCES challenge_photos(id),
    PRIMARY KEY (user_id, challenge_id)
);
""")


@seed
def seed_challenges(db, data):
    for c in data.get("challenges", []):
        db.execute("INSERT INTO challenges (id, title, photo, expires_at, status, body) VALUES (?, ?, ?, ?, ?, ?)",
                   (c["id"], c["title"], c["photo"], c["expiresAt"], c["status"], c["body"]))
        for p in c.get("photos", []):
            db.execute("INSERT INTO challenge_photos (id, challenge_id, user_id, image, votes) VALUES (?, ?, ?, ?, ?)",
                       (p["id"], c["id"], p["user_id"], p["image"], p.get("votes", 0)))
            for user_id in p.get("voted_by", []):
                db.execute("INSERT INTO challenge_votes (user_id, challenge_id, photo_id) VALUES (?, ?, ?)",
                           (user_id, c["id"], p["id"]))


def challenge_json(req, c):
    return {"id": c["id"], "title": c["title"], "photo": req.url(c["photo"]), "expiresAt": c["expires_at"],
            "status": c["status"]}


def find(req, challenge_id):
    c = req.db.execute("SELECT * FROM challenges WHERE id = ?", (int(challenge_id),)).fetchone()
    if c is None:
        fail(404, "Challenge not found")
    return c


@route("GET", "restapi/v3/challenge/list")
def list_challenges(req):
    page = max(int(req.query.get("page") or 1), 1)
    found = req.db.execute("SELECT * FROM challenges ORDER BY id DESC LIMIT ? OFFSET ?", (PAGE, (page - 1) * PAGE))
    return [challenge_json(req, c) for c in found]


@route("GET", "restapi/v3/challenge/photos/{challenge_id}")
def photos(req, challenge_id):
    c = find(req, challenge_id)
    vote = None
    if req.user is not None:
        vote = req.db.execute("SELECT photo_id FROM challenge_votes WHERE user_id = ? AND challenge_id = ?",
                              (req.user["id"], c["id"])).fetchone()
    found = req.db.execute("SELECT challenge_photos.*, users.username, users.firstname, users.lastname, users.avatar"
                           " FROM challenge_photos JOIN users ON users.id = challenge_photos.user_id"
                           " WHERE challenge_id = ? ORDER BY votes DESC, challenge_photos.id", (c["id"],))
    return {"userVote": vote[0] if vote else 0,
            "photos": [{"id": p["id"], "votes": p["votes"], "imageUrl": req.url(p["image"]),
                        "designer": {"name": p["firstname"] or p["username"], "family": p["lastname"],
                                     "avatar": req.url(p["avatar"]) if p["avatar"] else None}}
                       for p in found]}


@route("GET", "restapi/v3/challenge/{challenge_id}")
def get_challenge(req, challenge_id):
    c = find(req, challenge_id)
    return dict(challenge_json(req, c), body=c["body"])


def refuse(reason):
    """A refused vote: the challenge screen shows only a general error (a body with no toast and no
    field errors), so the reason goes under a key it doesn't read."""
    error = ApiError(422)
    error.body = {"message": reason}
    raise error


@route("POST", "restapi/v2/users/challenge/vote")
def vote(req):
    me = req.require_user()["id"]
    photo = req.db.execute("SELECT * FROM challenge_photos WHERE id = ?", (int(req.form.get("photo") or 0),)).fetchone()
    if photo is None:
        fail(404, "Photo not found")
    if find(req, photo["challenge_id"])["status"] != "rating":
        refuse("Voting in this challenge is closed")
    if req.db.execute("SELECT 1 FROM challenge_votes WHERE user_id = ? AND challenge_id = ?",
                      (me, photo["challenge_id"])).fetchone():
        refuse("You have already voted in this challenge")
    req.db.execute("INSERT INTO challenge_votes (user_id, challenge_id, photo_id) VALUES (?, ?, ?)",
                   (me, photo["challenge_id"], photo["id"]))
    req.db.execute("UPDATE challenge_photos SET votes = votes + 1 WHERE id = ?", (photo["id"],))
    return {"likes": photo["votes"] + 1}


# The older versions' challenges (com.ma.textgraphy's ui.challenge): the same challenges under the
# old API's fields, the status as "avail" (0 expired, 1 running, 2 rating, 3 rated) and the days
# left to its end as "remd".
AVAIL = {"expired": 0, "running": 1, "rating": 2, "rated": 3}


def jalali_ordinal(text):
    """The day number (as date.toordinal) of a Jalali date "Y/M/D", by the 33-year leap rule:
    1400/01/01 is 21 March 2021."""
    y, m, d = (int(part) for part in text.split("/"))
    years = sum(366 if (year * 8 + 29) % 33 < 8 else 365 for year in range(min(y, 1400), max(y, 1400)))
    return (date(2021, 3, 21).toordinal() + (years if y >= 1400 else -years)
            + ((m - 1) * 31 if m <= 7 else 186 + (m - 7) * 30) + d - 1)


def old_challenge_json(req, c):
    return {"id": c["id"], "onvan": c["title"], "photo": req.url(c["photo"]), "avail": AVAIL[c["status"]],
            "remd": jalali_ordinal(c["expires_at"]) - date.today().toordinal()}


@route("GET", "restapi/v2/challenges")
def old_list(req):
    return [old_challenge_json(req, c) for c in req.db.execute("SELECT * FROM challenges ORDER BY id DESC")]


@route("GET", "restapi/v2/challenges/photos/{challenge_id}")
def old_photos(req, challenge_id):
    answer = photos(req, challenge_id)
    return dict(old_challenge_json(req, find(req, challenge_id)), liked_id=answer["userVote"],
                photos=[{"id": p["id"], "thumbnail": p["imageUrl"], "profile": p["designer"]["avatar"],
                         "firstname": p["designer"]["name"], "lastname": p["designer"]["family"] or "",
                         "votes": p["votes"]} for p in answer["photos"]])


@route("GET", "restapi/v2/challenges/{challenge_id}")
def old_challenge(req, challenge_id):
    c = find(req, challenge_id)
    return dict(old_challenge_json(req, c), fultext=c["body"])
