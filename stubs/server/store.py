"""Area of the local server (a stand-in for the app's server): the store, "vitrine" (VitrineApi.kt,
PromotedVitrineApi.kt, MyketApi.kt). Categories, designers, products of each type with their files
under files/store/, the home's lists, search, comments and their likes, ratings, reports, the
user's purchases and comments, downloads and coupons, all from data.json's "store" and the stored
state. Nothing pays here: the direct purchase and the market's verification answer that nothing
was paid, so a paid product becomes the user's only as a test's own row makes it so. A free product
becomes the user's when taken (downloaded); a golden-subscription one downloads while the user's
subscription (subscription.py) lasts.
"""
import datetime
import json
import mimetypes
import os

import subscription
from core import FILES, Raw, fail, route, rows, schema, seed

FREE, SUBSCRIPTION, PREMIUM = 0, 1, 2
PAGE = 40  # the page the app reads when it sends no limit (comments, purchases)

schema("""
CREATE TABLE IF NOT EXISTS store_settings (key TEXT PRIMARY KEY, value TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS store_categories (id INTEGER PRIMARY KEY, name TEXT NOT NULL, type INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS store_tags (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS store_designers (
    id INTEGER PRIMARY KEY, firstname TEXT NOT NULL, lastname TEXT, username TEXT NOT NULL, profile TEXT,
    verified INTEGER NOT NULL DEFAULT 0, score INTEGER NOT NULL DEFAULT 0, aboutme TEXT, website TEXT,
    instagram TEXT, telegram TEXT, aparat TEXT, soroush TEXT, gap TEXT, rubika TEXT, twitter TEXT,
    facebook TEXT, youtube TEXT
);
CREATE TABLE IF NOT EXISTS store_products (
    id INTEGER PRIMARY KEY, name TEXT NOT NULL, type INTEGER NOT NULL,
    category INTEGER NOT NULL REFERENCES store_categories(id), designer INTEGER REFERENCES store_designers(id),
    price INTEGER NOT NULL, main_price INTEGER, payable INTEGER, payable_subscription INTEGER,
    market_key TEXT, market_key_subscribed TEXT, description TEXT NOT NULL DEFAULT '',
    thumbnail TEXT NOT NULL, photo TEXT NOT NULL, file TEXT NOT NULL,
    downloads INTEGER NOT NULL DEFAULT 0, date TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS store_product_tags (
    product INTEGER NOT NULL REFERENCES store_products(id), tag INTEGER NOT NULL REFERENCES store_tags(id),
    PRIMARY KEY (product, tag)
);
CREATE TABLE IF NOT EXISTS store_comments (
    id INTEGER PRIMARY KEY AUTOINCREMENT, product INTEGER NOT NULL REFERENCES store_products(id),
    user_id INTEGER NOT NULL REFERENCES users(id), stars INTEGER NOT NULL, comment TEXT NOT NULL DEFAULT '',
    date TEXT NOT NULL, reply TEXT, reply_date TEXT, reply_designer INTEGER REFERENCES store_designers(id),
    UNIQUE (product, user_id)
);
CREATE TABLE IF NOT EXISTS store_comment_likes (
    comment INTEGER NOT NULL REFERENCES store_comments(id), user_id INTEGER NOT NULL REFERENCES users(id),
    action TEXT NOT NULL, PRIMARY KEY (comment, user_id)
);
CREATE TABLE IF NOT EXISTS store_report_items (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS store_reports (
    id INTEGER PRIMARY KEY AUTOINCREMENT, product INTEGER NOT NULL REFERENCES store_products(id),
    user_id INTEGER NOT NULL REFERENCES users(id), report INTEGER NOT NULL REFERENCES store_report_items(id),
    message TEXT NOT NULL, date TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS store_purchases (
    user_id INTEGER NOT NULL REFERENCES users(id), product INTEGER NOT NULL REFERENCES store_products(id),
    date TEXT NOT NULL, PRIMARY KEY (user_id, product)
);
CREATE TABLE IF NOT EXISTS store_downloads (
    product INTEGER NOT NULL REFERENCES store_products(id), user_id INTEGER NOT NULL REFERENCES users(id),
    date TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS store_home (
    position INTEGER PRIMARY KEY, type TEXT NOT NULL, extra_value TEXT NOT NULL, title TEXT,
    banner TEXT, banner_aspect_ratio REAL, app_link_url TEXT, banners TEXT
);
CREATE TABLE IF NOT EXISTS store_promoted (type TEXT PRIMARY KEY, id INTEGER NOT NULL, title TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS store_promoted_products (
    type TEXT NOT NULL REFERENCES store_promoted(type), product INTEGER NOT NULL REFERENCES store_products(id),
    position INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS store_coupons (code TEXT PRIMARY KEY, percent INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS store_coupon_products (
    code TEXT NOT NULL REFERENCES store_coupons(code), product INTEGER NOT NULL REFERENCES store_products(id)
);
""")


def insert(db, table, row):
    db.execute("INSERT INTO %s (%s) VALUES (%s)" % (table, ", ".join(row), ", ".join("?" * len(row))),
               tuple(row.values()))


@seed
def seed_store(db, data):
    store = data.get("store", {})
    for key, value in store.get("currency", {}).items():
        insert(db, "store_settings", {"key": "currency_" + key, "value": str(value)})
    for table, key in (("store_categories", "categories"), ("store_tags", "tags"), ("store_designers", "designers"),
                       ("store_report_items", "report_items")):
        for row in store.get(key, []):
            insert(db, table, row)
    for product in store.get("products", []):
        product = dict(product)
        tags = product.pop("tags", [])
        insert(db, "store_products", product)
        for tag in tags:
            insert(db, "store_product_tags", {"product": product["id"], "tag": tag})
    for comment in store.get("comments", []):
        reply = comment.get("reply") or {}
        insert(db, "store_comments", {"id": comment["id"], "product": comment["product"], "user_id": comment["user"],
                                      "stars": comment["stars"], "comment": comment["comment"], "date": comment["date"],
                                      "reply": reply.get("comment"), "reply_date": reply.get("date"),
                                      "reply_designer": reply.get("designer")})
    for like in store.get("comment_likes", []):
        insert(db, "store_comment_likes", {"comment": like["comment"], "user_id": like["user"], "action": like["action"]})
    for position, section in enumerate(store.get("home", [])):
        insert(db, "store_home", {"position": position, "type": section["type"], "extra_value": section["extra_value"],
                                  "title": section.get("title"), "banner": section.get("banner"),
                                  "banner_aspect_ratio": section.get("banner_aspect_ratio"),
                                  "app_link_url": section.get("app_link_url"),
                                  "banners": json.dumps(section["banners"]) if "banners" in section else None})
    for promoted in store.get("promoted", []):
        insert(db, "store_promoted", {"type": promoted["type"], "id": promoted["id"], "title": promoted["title"]})
        for position, product in enumerate(promoted["products"]):
            insert(db, "store_promoted_products", {"type": promoted["type"], "product": product, "position": position})
    for coupon in store.get("coupons", []):
        insert(db, "store_coupons", {"code": coupon["code"], "percent": coupon["percent"]})
        for product in coupon.get("products", []):
            insert(db, "store_coupon_products", {"code": coupon["code"], "product": product})


def now():
    return datetime.datetime.now().strftime("%Y-%m-%d %H:%M")


def paging(request, limit=PAGE):
    """(limit, offset) of the page the app asks for (page counts from 1)."""
    page = max(int(request.query.get("page") or 1), 1)
    limit = max(int(request.query.get("limit") or limit), 1)
    return limit, (page - 1) * limit


def setting(db, key):
    row = db.execute("SELECT value FROM store_settings WHERE key = ?", (key,)).fetchone()
    return row["value"] if row else ""


def product_row(db, product_id):
    row = db.execute("SELECT * FROM store_products WHERE id = ?", (int(product_id),)).fetchone()
    if row is None:
        fail(404, "No such product")
    return row


def owns(db, user, product_id):
    return user is not None and db.execute("SELECT 1 FROM store_purchases WHERE user_id = ? AND product = ?",
                                           (user["id"], product_id)).fetchone() is not None


def product_list_json(request, row):
    return {"name": row["name"], "photo": request.file_url(row["thumbnail"]), "id": row["id"],
            "price": row["price"], "type": row["type"]}


def short_product_json(request, row):
    return {"name": row["name"], "thumbnail": request.file_url(row["thumbnail"]), "id": row["id"]}


def week_ago():
    return (datetime.datetime.now() - datetime.timedelta(days=7)).strftime("%Y-%m-%d %H:%M")


ORDERS = {
    "new": "p.date DESC, p.id DESC",
    "top": "p.downloads DESC, p.id DESC",
    "top_week": "(SELECT COUNT(*) FROM store_downloads d WHERE d.product = p.id AND d.date >= :week) DESC, "
                "p.downloads DESC, p.id DESC",
}
ORDERS.update(all=ORDERS["top"], week=ORDERS["top_week"])  # the older app's names for the top lists


def find_products(db, limit, offset, category=None, tag=None, designer=None, query=None, response=None):
    """The products a list shows: filtered by category, tag, designer and a search text, in the
    order response names (newest first unless it says otherwise)."""
    where, args = [], {"week": week_ago(), "limit": limit, "offset": offset}
    if category is not None:
        where.append("p.category = :category")
        args["category"] = int(category)
    if tag is not None:
        where.append("p.id IN (SELECT product FROM store_product_tags WHERE tag = :tag)")
        args["tag"] = int(tag)
    if designer is not None:
        where.append("p.designer = :designer")
        args["designer"] = int(designer)
    if query:
        where.append("(p.name LIKE :query OR p.description LIKE :query OR p.id IN (SELECT pt.product FROM "
                     "store_product_tags pt JOIN store_tags t ON t.id = pt.tag WHERE t.name LIKE :query))")
        args["query"] = "%" + query.strip() + "%"
    if response and response not in ORDERS:
        fail(404, "No such list")
    sql = "SELECT p.* FROM store_products p %s ORDER BY %s LIMIT :limit OFFSET :offset" % (
        ("WHERE " + " AND ".join(where)) if where else "", ORDERS[response or "new"])
    return db.execute(sql, args).fetchall()


@route("GET", "restapi/v2/products/cats")
def categories(request):
    return rows(request.db.execute("SELECT name, id, type FROM store_categories ORDER BY id"))


@route("GET", "restapi/v2.1/products")
def products(request):
    limit, offset = paging(request, 21)
    q = request.query
    return [product_list_json(request, row) for row in find_products(
        request.db, limit, offset, q.get("category"), q.get("tag"), q.get("designer"), q.get("q"), q.get("response"))]


def designer_row(db, designer_id):
    row = db.execute("SELECT * FROM store_designers WHERE id = ?", (int(designer_id),)).fetchone()
    if row is None:
        fail(404, "No such designer")
    return row


def designer_json(request, row):
    answer = {"firstname": row["firstname"], "lastname": row["lastname"], "profile": request.file_url(row["profile"]),
              "username": row["username"], "id": row["id"], "verified": bool(row["verified"]), "aboutme": row["aboutme"]}
    for link in ("website", "instagram", "telegram", "aparat", "soroush", "gap", "rubika", "twitter", "facebook",
                 "youtube"):
        if row[link] is not None:
            answer[link] = row[link]
    return answer


@route("GET", "restapi/v2/products/designers/{designer_id}")
def designer(request, designer_id):
    return designer_json(request, designer_row(request.db, designer_id))


@route("GET", "restapi/v2/products/designers/username/{username}")
def designer_by_username(request, username):
    row = request.db.execute("SELECT * FROM store_designers WHERE username = ?", (username,)).fetchone()
    if row is None:
        fail(404, "No such designer")
    return designer_json(request, row)


@route("GET", "restapi/v3/vitrine/designers")
@route("GET", "restapi/v2/products/designers")
def designers(request):
    """Designers by their score ("all") or by their products' downloads of the last week ("week")."""
    limit, offset = paging(request)
    order = {"all": "score DESC, id", "week": "(SELECT COUNT(*) FROM store_downloads d JOIN store_products p ON "
             "p.id = d.product WHERE p.designer = store_designers.id AND d.date >= :week) DESC, score DESC, id"}
    if request.query.get("response", "all") not in order:
        fail(404, "No such list")
    answer = []
    for row in request.db.execute("SELECT * FROM store_designers ORDER BY %s LIMIT :limit OFFSET :offset"
                                  % order[request.query.get("response", "all")],
                                  {"week": week_ago(), "limit": limit, "offset": offset}).fetchall():
        item = designer_json(request, row)
        item["score"] = row["score"]
        item["products"] = [product_list_json(request, p) for p in find_products(request.db, 6, 0, designer=row["id"])]
        answer.append(item)
    return answer


def home_section(request, section):
    """A home list: a banner, a carousel of banners or a list of products, whose products come from
    the same query as the product list that the section opens."""
    db = request.db
    answer = {"type": section["type"], "extra_value": section["extra_value"], "title": section["title"] or ""}
    if section["banners"]:
        answer["banners"] = [dict(b, banner=request.file_url(b["banner"])) for b in json.loads(section["banners"])]
        return answer
    if section["banner"]:
        answer.update(banner=request.file_url(section["banner"]), banner_aspect_ratio=section["banner_aspect_ratio"])
        return answer
    kind, value = section["type"], section["extra_value"]
    if kind in ("owner", "owner_verified"):
        row = designer_row(db, value)
        answer.update(title=" ".join(filter(None, (row["firstname"], row["lastname"]))),
                      profile=request.file_url(row["profile"]))
        found = find_products(db, PAGE, 0, designer=value)
    elif kind in ("cat", "category"):
        found = find_products(db, PAGE, 0, category=value)
    elif kind == "tag":
        found = find_products(db, PAGE, 0, tag=value)
    elif kind == "custom":
        found = find_products(db, PAGE, 0, response=value)
    else:
        found = []
    answer["products"] = [product_list_json(request, row) for row in found]
    if section["app_link_url"]:
        answer["app_link_url"] = section["app_link_url"]
    return answer


@route("GET", "restapi/v4/products/main/list")
def main_list(request):
    if int(request.query.get("page") or 1) > 1:
        return []
    return [home_section(request, s) for s in request.db.execute("SELECT * FROM store_home ORDER BY position")]


@route("GET", "restapi/v2.1/products/main/list")
def main_list_v1(request):
    """The home lists as the older app reads them: each section with a profile (or null), its one
    banner, and products whose ispaid marks the ones that aren't free; it has no banner carousel and
    calls a category list "cat"."""
    answer = []
    for section in main_list(request):
        if "banners" in section:
            continue
        item = {"title": section["title"], "profile": section.get("profile"), "extra_value": section["extra_value"],
                "type": "cat" if section["type"] == "category" else section["type"],
                "products": [{"id": p["id"], "photo": p["photo"], "name": p["name"], "type": p["type"],
                              "ispaid": int(p["price"] != FREE)} for p in section.get("products", [])]}
        if "banner" in section:
            item["banner"] = section["banner"]
        answer.append(item)
    return answer


@route("GET", "restapi/v3/vitrine/promoted/{kind}/products")
def promoted(request, kind):
    db = request.db
    row = db.execute("SELECT * FROM store_promoted WHERE type = ?", (kind,)).fetchone()
    if row is None:
        fail(404, "No such list")
    found = db.execute("SELECT p.* FROM store_promoted_products pp JOIN store_products p ON p.id = pp.product "
                       "WHERE pp.type = ? ORDER BY pp.position", (kind,)).fetchall()
    return {"title": row["title"], "type": row["id"], "products": [short_product_json(request, p) for p in found]}


def user_name_json(row):
    return {"firstname": row["firstname"] or row["username"], "lastname": row["lastname"] or ""}


def likes_json(db, comment_id, user):
    counts = {action: db.execute("SELECT COUNT(*) FROM store_comment_likes WHERE comment = ? AND action = ?",
                                 (comment_id, action)).fetchone()[0] for action in ("like", "dislike")}
    mine = user and db.execute("SELECT action FROM store_comment_likes WHERE comment = ? AND user_id = ?",
                               (comment_id, user["id"])).fetchone()
    return {"like": counts["like"], "dislike": counts["dislike"], "liked": bool(mine) and mine["action"] == "like",
            "disliked": bool(mine) and mine["action"] == "dislike"}


def comment_json(request, row):
    db = request.db
    answer = {"id": row["id"], "comment": row["comment"], "date": row["date"], "stars": row["stars"],
              "user": user_name_json(db.execute("SELECT * FROM users WHERE id = ?", (row["user_id"],)).fetchone()),
              "likes": likes_json(db, row["id"], request.user)}
    if row["reply"]:
        replier = designer_row(db, row["reply_designer"])
        answer["reply"] = {"comment": row["reply"], "date": row["reply_date"],
                           "user": {"firstname": replier["firstname"], "lastname": replier["lastname"] or ""}}
    return answer


def comments_of(db, product_id, order, limit, offset):
    """A product's written comments, most liked or newest first."""
    orders = {"likes": "(SELECT COUNT(*) FROM store_comment_likes l WHERE l.comment = c.id AND l.action = 'like') "
                       "DESC, c.date DESC, c.id DESC", "new": "c.date DESC, c.id DESC"}
    if order not in orders:
        fail(404, "No such order")
    return db.execute("SELECT c.* FROM store_comments c WHERE c.product = ? AND c.comment != '' ORDER BY %s "
                      "LIMIT ? OFFSET ?" % orders[order], (product_id, limit, offset)).fetchall()


def price_json(db, row, user, percent=0, market="myket"):
    """The price of a product sold on its own; a coupon's percent lowers it, never to nothing."""
    def lowered(price):
        return max(price * (100 - percent) // 100, 1) if percent else price
    answer = {"main": row["main_price"] or row["payable"], "currency": setting(db, "currency_name"),
              "payable": lowered(row["payable"]), "payableSubscription": lowered(row["payable_subscription"] or row["payable"]),
              "purchased": owns(db, user, row["id"])}
    if market == "myket":
        answer.update(marketKey=row["market_key"], marketKeySubscribed=row["market_key_subscribed"])
    return answer


@route("GET", "restapi/v3/products/{product_id}")
@route("GET", "restapi/v2.1/products/{product_id}")
def product(request, product_id):
    db, user = request.db, request.user
    if request.query.get("auth") == "required":
        user = request.require_user()
    row = product_row(db, product_id)
    file = os.path.join(FILES, row["file"])
    rate = db.execute("SELECT AVG(stars) FROM store_comments WHERE product = ?", (row["id"],)).fetchone()[0]
    mine = user and db.execute("SELECT * FROM store_comments WHERE product = ? AND user_id = ?",
                               (row["id"], user["id"])).fetchone()
    top = [r["id"] for r in find_products(db, 3, 0, response="top")]
    answer = {
        "id": row["id"], "cat": dict(db.execute("SELECT id, name FROM store_categories WHERE id = ?",
                                                (row["category"],)).fetchone()),
        "type": row["type"], "price": row["price"], "name": row["name"],
        "currency": int(setting(db, "currency_code") or 0), "description": row["description"],
        "thumbnail": request.file_url(row["thumbnail"]), "download": row["downloads"],
        "downloadname": {"id": row["id"], "ext": os.path.splitext(row["file"])[1].lstrip("."),
                         "filesize": os.path.getsize(file)},
        "image": request.file_url(row["photo"]),
        "tags": rows(db.execute("SELECT t.id, t.name FROM store_tags t JOIN store_product_tags pt ON pt.tag = t.id "
                                "WHERE pt.product = ? ORDER BY t.id", (row["id"],))),
        "similarproducts": [product_list_json(request, p) for p in find_products(db, 7, 0, category=row["category"])
                            if p["id"] != row["id"]][:6],
        "rate": {"rate": round(rate or 0, 1)},
        "comments": [comment_json(request, c) for c in comments_of(db, row["id"], "likes", 3, 0)],
        "titles": [{"slug": "top", "title": "Most downloaded", "icon": request.file_url("store/title-top.png")}]
        if row["id"] in top else [],
    }
    if row["designer"] is not None:
        answer["owner"] = designer_json(request, designer_row(db, row["designer"]))
    if mine:
        answer["rate"].update(userrated=mine["stars"], comment=mine["comment"])
    if row["price"] == PREMIUM:
        answer["product_price"] = price_json(db, row, user, market=request.query.get("market", "myket"))
    return answer


@route("GET", "restapi/v2.1/products/comments/list/my-comments")
def my_comments(request):
    user = request.require_user()
    limit, offset = paging(request)
    answer = []
    for row in request.db.execute("SELECT * FROM store_comments WHERE user_id = ? ORDER BY date DESC, id DESC "
                                  "LIMIT ? OFFSET ?", (user["id"], limit, offset)).fetchall():
        item = comment_json(request, row)
        item["status"] = {"class": "success", "value": 1, "title": "Published"}
        item["product"] = short_product_json(request, product_row(request.db, row["product"]))
        answer.append(item)
    return answer


@route("GET", "restapi/v2.1/products/comments/list/{product_id}/{order}")
def product_comments(request, product_id, order):
    limit, offset = paging(request)
    return [comment_json(request, c) for c in comments_of(request.db, product_row(request.db, product_id)["id"],
                                                           order, limit, offset)]


def comment_row(db, comment_id):
    row = db.execute("SELECT * FROM store_comments WHERE id = ?", (int(comment_id),)).fetchone()
    if row is None:
        fail(404, "No such comment")
    return row


@route("POST", "restapi/v2.1/products/comments/like/{comment_id}/{action}")
def react_to_comment(request, comment_id, action):
    user, row = request.require_user(), comment_row(request.db, comment_id)
    if action not in ("like", "dislike"):
        fail(404, "No such reaction")
    request.db.execute("INSERT OR REPLACE INTO store_comment_likes (comment, user_id, action) VALUES (?, ?, ?)",
                       (row["id"], user["id"], action))
    return likes_json(request.db, row["id"], user)


@route("DELETE", "restapi/v2.1/products/comments/like/{comment_id}")
def remove_comment_reaction(request, comment_id):
    user, row = request.require_user(), comment_row(request.db, comment_id)
    request.db.execute("DELETE FROM store_comment_likes WHERE comment = ? AND user_id = ?", (row["id"], user["id"]))
    return likes_json(request.db, row["id"], user)


@route("POST", "restapi/v2/products/rate/{product_id}")
def rate_product(request, product_id):
    """The user's rating with its comment: one a product, replaced when rated again."""
    user, row = request.require_user(), product_row(request.db, product_id)
    try:
        stars = int(request.form.get("rate", ""))
    except ValueError:
        stars = 0
    if not 1 <= stars <= 5:
        fail(422, "Choose one to five stars", "rate")
    request.db.execute("INSERT INTO store_comments (product, user_id, stars, comment, date) VALUES (?, ?, ?, ?, ?) "
                       "ON CONFLICT (product, user_id) DO UPDATE SET stars = excluded.stars, "
                       "comment = excluded.comment, date = excluded.date",
                       (row["id"], user["id"], stars, request.form.get("comment", "").strip(), now()))


@route("GET", "restapi/v2/product/report/items")
def report_items(request):
    return rows(request.db.execute("SELECT title, id FROM store_report_items ORDER BY id"))


@route("POST", "restapi/v2/products/report/{product_id}")
def report_product(request, product_id):
    user, row, db = request.require_user(), product_row(request.db, product_id), request.db
    report = request.form.get("report", "")
    if not report.isdigit() or db.execute("SELECT 1 FROM store_report_items WHERE id = ?", (int(report),)).fetchone() is None:
        fail(422, "Choose a reason", "report")
    db.execute("INSERT INTO store_reports (product, user_id, report, message, date) VALUES (?, ?, ?, ?, ?)",
               (row["id"], user["id"], int(report), request.form.get("message", "").strip(), now()))


@route("GET", "restapi/v2.1/products/my/purchases")
def my_purchases(request):
    user = request.require_user()
    limit, offset = paging(request)
    found = request.db.execute("SELECT p.*, s.date AS purchase_date FROM store_purchases s JOIN store_products p ON "
                               "p.id = s.product WHERE s.user_id = ? ORDER BY s.date DESC LIMIT ? OFFSET ?",
                               (user["id"], limit, offset)).fetchall()
    return [{"product": short_product_json(request, row), "date": row["purchase_date"]} for row in found]


def coupon_percent(db, code, product_id):
    """The stored percent of a coupon that applies to the product, or a refusal."""
    row = db.execute("SELECT percent FROM store_coupons WHERE code = ? AND (NOT EXISTS (SELECT 1 FROM "
                     "store_coupon_products WHERE code = store_coupons.code) OR EXISTS (SELECT 1 FROM "
                     "store_coupon_products WHERE code = store_coupons.code AND product = ?))",
                     (code.strip(), product_id)).fetchone()
    if row is None:
        fail(422, "This coupon is not valid for this product", "coupon")
    return row["percent"]


def sold_product(request, product_id):
    row = product_row(request.db, product_id)
    if row["price"] != PREMIUM:
        fail(422, "This product is not sold on its own")
    return row


@route("GET", "restapi/v3/products/coupon/{product_id}/{coupon}")
def check_coupon(request, product_id, coupon):
    row = sold_product(request, product_id)
    percent = coupon_percent(request.db, coupon, row["id"])
    return price_json(request.db, row, request.user, percent, request.query.get("market", "myket"))


@route("GET", "restapi/v2.1/products/purchase/{product_id}")
def purchase(request, product_id):
    """The web payment: no payment gateway stands here, so nothing is paid."""
    user, row = request.require_user(), sold_product(request, product_id)
    if owns(request.db, user, row["id"]):
        fail(422, "You already own this product")
    if request.query.get("coupon"):
        coupon_percent(request.db, request.query["coupon"], row["id"])
    fail(402, "No payment was made: payments are not available on this server")


@route("POST", "restapi/v3/products/purchase/verify/{product_id}")
def verify_market_purchase(request, product_id):
    """The market's verification: this server reaches no market, so no purchase token is paid."""
    request.require_user()
    sold_product(request, product_id)
    fail(402, "The market has no payment for this purchase")


@route("GET", "restapi/v2/downloads/product/{product_id}")
def download(request, product_id):
    """The product's file for a user who may have it: a free one is taken (it becomes the user's),
    a golden-subscription one needs a running subscription, a paid one its purchase."""
    user, db = request.require_user(), request.db
    row = product_row(db, product_id)
    if row["price"] == SUBSCRIPTION and not subscription.days_left(db, user["id"]) and not owns(db, user, row["id"]):
        fail(403, "This product needs a golden subscription")
    if row["price"] == PREMIUM and not owns(db, user, row["id"]):
        fail(403, "Buy this product to download it")
    if row["price"] == FREE:
        db.execute("INSERT OR IGNORE INTO store_purchases (user_id, product, date) VALUES (?, ?, ?)",
                   (user["id"], row["id"], now()))
    db.execute("UPDATE store_products SET downloads = downloads + 1 WHERE id = ?", (row["id"],))
    db.execute("INSERT INTO store_downloads (product, user_id, date) VALUES (?, ?, ?)", (row["id"], user["id"], now()))
    path = os.path.join(FILES, row["file"])
    with open(path, "rb") as f:
        return Raw(f.read(), mimetypes.guess_type(path)[0] or "application/octet-stream")
