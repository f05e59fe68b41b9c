"""The text editor's online quotes by category (galnenor/design/data/quote/OnlineQuoteApi.kt).

As with the gallery, the plan "free" lists the quotes not marked pro and "full" lists them all;
category 0 is every category."""
import core
from core import route, schema, seed, fail
from gallery import page_number

PAGE_SIZE = 10

schema("""
CREATE TABLE IF NOT EXISTS quote_categories (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);
CREATE TABLE IF NOT EXISTS quotes (
    id INTEGER PRIMARY KEY,
    category INTEGER NOT NULL REFERENCES quote_categories(id),
    matn TEXT NOT NULL,
    poet TEXT NOT NULL,
    pro INTEGER NOT NULL DEFAULT 0
);
""")


@seed
def seed_quotes(db, data):
    quotes = data.get("quotes", {})
    for category in quotes.get("categories", []):
        db.execute("INSERT INTO quote_categories (id, name) VALUES (?, ?)", (category["id"], category["name"]))
    for quote in quotes.get("items", []):
        db.execute("INSERT INTO quotes (id, category, matn, poet, pro) VALUES (?, ?, ?, ?, ?)",
                   (quote["id"], quote["category"], quote["text"], quote["poet"], int(quote.get("pro", False))))


@route("GET", "restapi/v2/quotes/all/{plan}/{cat}")
def quotes(request, plan, cat):
    if plan not in ("free", "full"):
        fail(404, "Not found")
    sql, args = "SELECT id, matn, poet FROM quotes WHERE 1", []
    if plan == "free":
        sql += " AND pro = 0"
    if int(cat):
        sql += " AND category = ?"
        args.append(int(cat))
    sql += " ORDER BY id LIMIT ? OFFSET ?"
    args += [PAGE_SIZE, (page_number(request) - 1) * PAGE_SIZE]
    return {"poems": core.rows(request.db.execute(sql, args)),
            "cats": core.rows(request.db.execute("SELECT name, id FROM quote_categories ORDER BY id"))}
