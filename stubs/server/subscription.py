"""Area of the local server (a stand-in for the app's server): the golden subscription
(SubscriptionApi.kt). Its items and coupons come from data.json's "subscription"; a user's
subscription is stored as the day it ends. Nothing pays here and no gift code is valid; the score
upgrade spends the user's stored score at the stored rate, and refuses while the score is short.
"""
import datetime
import sys

from core import fail, route, schema, seed

schema("""
CREATE TABLE IF NOT EXISTS subscription_items (
    id INTEGER PRIMARY KEY, title TEXT NOT NULL, option TEXT, days INTEGER NOT NULL,
    highlighted INTEGER NOT NULL DEFAULT 0, item_price INTEGER NOT NULL, offered_price INTEGER NOT NULL
);
CREATE TABLE IF NOT EXISTS subscription_market_keys (
    item INTEGER NOT NULL REFERENCES subscription_items(id), market INTEGER NOT NULL, market_key TEXT NOT NULL,
    PRIMARY KEY (item, market)
);
CREATE TABLE IF NOT EXISTS subscription_coupons (code TEXT PRIMARY KEY, percent INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS subscription_score (score INTEGER NOT NULL, days INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS subscriptions (
    user_id INTEGER PRIMARY KEY REFERENCES users(id), until TEXT NOT NULL
);
""")


@seed
def seed_subscription(db, data):
    subscription = data.get("subscription", {})
    for item in subscription.get("items", []):
        db.execute("INSERT INTO subscription_items (id, title, option, days, highlighted, item_price, offered_price) "
                   "VALUES (?, ?, ?, ?, ?, ?, ?)", (item["id"], item["title"], item.get("option"), item["days"],
                                                    int(item.get("highlighted", False)), item["item_price"],
                                                    item.get("offered_price", item["item_price"])))
        for market, key in item.get("market_keys", {}).items():
            db.execute("INSERT INTO subscription_market_keys (item, market, market_key) VALUES (?, ?, ?)",
                       (item["id"], int(market), key))
    for coupon in subscription.get("coupons", []):
        db.execute("INSERT INTO subscription_coupons (code, percent) VALUES (?, ?)", (coupon["code"], coupon["percent"]))
    if "score" in subscription:
        db.execute("INSERT INTO subscription_score (score, days) VALUES (?, ?)",
                   (subscription["score"]["score"], subscription["score"]["days"]))


def days_left(db, user_id):
    row = db.execute("SELECT until FROM subscriptions WHERE user_id = ?", (user_id,)).fetchone()
    if row is None:
        return 0
    return max((datetime.date.fromisoformat(row["until"]) - datetime.date.today()).days, 0)


def subscription_json(db, user_id):
    """The user's subscription as the account's answers carry it."""
    ever = db.execute("SELECT 1 FROM subscriptions WHERE user_id = ?", (user_id,)).fetchone() is not None
    return {"days": days_left(db, user_id), "everSubscribed": ever}


# The account area's answers carry the subscription that this area stores.
if "account" in sys.modules:
    sys.modules["account"].subscription = subscription_json


def price_text(db, price):
    currency = db.execute("SELECT value FROM store_settings WHERE key = 'currency_name'").fetchone()
    return "{:,} {}".format(price, currency["value"] if currency else "").strip()


def items_json(db, market, percent=0):
    """The items for a market (its in-app keys where it has them): the list price, the offered one
    and the price to pay, which a coupon's percent lowers, never to nothing, keeping the one before."""
    answer = []
    for row in db.execute("SELECT * FROM subscription_items ORDER BY id").fetchall():
        price = max(row["offered_price"] * (100 - percent) // 100, 1) if percent else row["offered_price"]
        key = db.execute("SELECT market_key FROM subscription_market_keys WHERE item = ? AND market = ?",
                         (row["id"], market)).fetchone()
        item = {"title": row["title"], "option": row["option"], "highlighted": bool(row["highlighted"]),
                "price": price_text(db, price), "item_price": row["item_price"], "id": row["id"],
                "offered_price": row["offered_price"], "market_key": key["market_key"] if key else None}
        if percent:
            item["before_coupon_price"] = row["offered_price"]
        answer.append(item)
    return answer


@route("GET", "restapi/v2/subscription/items")
def items(request):
    market = request.query.get("market", "")
    return items_json(request.db, int(market) if market.isdigit() else 0)


@route("GET", "restapi/v2.1/subscription/items/coupon")
def items_with_coupon(request):
    row = request.db.execute("SELECT percent FROM subscription_coupons WHERE code = ?",
                             (request.query.get("coupon", "").strip(),)).fetchone()
    if row is None:
        fail(422, "This coupon is not valid", "coupon")
    market = request.query.get("market", "")
    return items_json(request.db, int(market) if market.isdigit() else 0, row["percent"])


@route("POST", "restapi/v2/users/subscription/code")
def redeem(request):
    request.require_user()
    if not request.form.get("code", "").strip():
        fail(422, "Enter the code", "code")
    fail(422, "This code is not valid", "code")


@route("GET", "restapi/v2/users/subscription/score")
def upgrade_by_score(request):
    """Spends the stored score for the stored days of subscription, added to what is left."""
    user, db = request.require_user(), request.db
    rate = db.execute("SELECT score, days FROM subscription_score").fetchone()
    if rate is None or user["score"] < rate["score"]:
        fail(422, "Your score is %d; %d are needed" % (user["score"], rate["score"] if rate else 0))
    until = datetime.date.today() + datetime.timedelta(days=days_left(db, user["id"]) + rate["days"])
    db.execute("UPDATE users SET score = score - ? WHERE id = ?", (rate["score"], user["id"]))
    db.execute("INSERT OR REPLACE INTO subscriptions (user_id, until) VALUES (?, ?)", (user["id"], until.isoformat()))
    return {"subscription": {"days": days_left(db, user["id"]), "score": user["score"] - rate["score"]}}
