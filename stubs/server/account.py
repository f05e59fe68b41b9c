"""Area of the local server (a stand-in for the app's server): accounts (AccountApi.kt) and the
token refresh (OAuthInterceptor). Registration by phone or mail, password and OTP sign-in, the
availability check, profile edit, avatar upload and removal, password change and logout, all on
core's users and tokens tables. The server stands in for the SMS gateway too: each OTP code it
sends is printed on its console, and OTP sign-in takes that code only.
"""
import re
import secrets
import time

from core import fail, issue_tokens, password_hash, password_matches, refresh_tokens, route, schema, store_upload

schema("""
CREATE TABLE IF NOT EXISTS otp_codes (
    user_id INTEGER PRIMARY KEY REFERENCES users(id),
    code TEXT NOT NULL,
    expires REAL NOT NULL
);
CREATE TABLE IF NOT EXISTS referrals (
    user_id INTEGER PRIMARY KEY REFERENCES users(id),
    referred_by INTEGER NOT NULL REFERENCES users(id)
);
""")

OTP_TIMEOUT = 120
OTP_VALID = 600


def subscription(db, user_id):
    """The user's subscription as AccountDto reads it; the subscription area may replace this."""
    return {"days": 0, "everSubscribed": False}


def user_json(request, user):
    return {"id": user["id"], "firstname": user["firstname"] or "", "lastname": user["lastname"],
            "username": user["username"], "profile": request.url(user["avatar"]) if user["avatar"] else None,
            "userscore": user["score"], "referral": user["username"], "phone": user["phone"],
            "email": user["mail"], "is_verified": bool(user["phone"] or user["mail"])}


def account_json(request, user, tokens=None):
    answer = {"subscription": subscription(request.db, user["id"]), "userinfo": {"user": user_json(request, user)}}
    answer.update(tokens or {})
    return answer


def find_user(db, contact, except_id=0):
    """The user whose username, phone or mail is contact."""
    return db.execute("SELECT * FROM users WHERE ? IN (username, phone, mail) AND id != ?",
                      (contact.strip(), except_id)).fetchone()


def taken(db, field, value, except_id=0):
    column = {"mail": "mail", "email": "mail", "phone": "phone", "username": "username"}.get(field)
    if column is None:
        fail(422, "Unknown field", field)
    return db.execute("SELECT 1 FROM users WHERE %s = ? AND id != ?" % column, (value, except_id)).fetchone() is not None


def check_value(db, field, value, except_id=0):
    """Fails with the field's error when the value is malformed or another user holds it."""
    if field == "username" and not re.fullmatch(r"[A-Za-z0-9_.]{3,30}", value or ""):
        fail(422, "The username takes 3 to 30 letters, digits, _ or .", field)
    if field == "phone" and not re.fullmatch(r"\+?[0-9]{10,14}", value or ""):
        fail(422, "Enter a phone number", field)
    if field == "mail" and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", value or ""):
        fail(422, "Enter a mail address", field)
    if taken(db, field, value, except_id):
        fail(422, "This %s is taken" % field, field)


def check_password(password, repeat):
    if len(password) < 6:
        fail(422, "The password takes at least 6 characters", "password")
    if password != repeat:
        fail(422, "The passwords differ", "password")


@route("GET", "restapi/v2/users/check/{input_name}/{data}/{user_id}")
def check_availability(request, input_name, data, user_id):
    check_value(request.db, input_name, data, int(user_id))
    return {"ok": True}


def register(request, contact_field):
    form, db = request.form, request.db
    contact = form.get(contact_field, "").strip()
    check_value(db, contact_field, contact)
    check_value(db, "username", form.get("username", "").strip())
    check_password(form.get("password", ""), form.get("repeat_password", ""))
    referrer = None
    if form.get("referral"):
        referrer = find_user(db, form["referral"])
        if referrer is None:
            fail(422, "No user has this referral code", "referral")
    cursor = db.execute("INSERT INTO users (username, password, %s) VALUES (?, ?, ?)" % contact_field,
                        (form["username"].strip(), password_hash(form["password"]), contact))
    if referrer is not None:
        db.execute("INSERT INTO referrals (user_id, referred_by) VALUES (?, ?)", (cursor.lastrowid, referrer["id"]))
    user = db.execute("SELECT * FROM users WHERE id = ?", (cursor.lastrowid,)).fetchone()
    return account_json(request, user, issue_tokens(db, user["id"]))


@route("POST", "restapi/v2/users/register/phone")
def register_by_phone(request):
    return register(request, "phone")


@route("POST", "restapi/v2/users/register/mail")
def register_by_mail(request):
    return register(request, "mail")


@route("POST", "restapi/v2/users/grant/login")
def login(request):
    user = find_user(request.db, request.form.get("username", ""))
    if user is None:
        fail(422, "No user has this username, phone or mail", "username")
    if not password_matches(user["password"], request.form.get("password", "")):
        fail(422, "The password is wrong", "password")
    return account_json(request, user, issue_tokens(request.db, user["id"]))


@route("POST", "restapi/v4/user/grant/otp")
def send_otp(request):
    contact = request.form.get("username", "").strip()
    if not contact:
        fail(422, "Enter your phone, mail or username", "username")
    user = find_user(request.db, contact)
    if user is None:
        return {"type": "register", "id": "MAIL" if "@" in contact else "USERNAME"}
    # A code goes to the user's phone or mail; a username alone asks for the password unless forced.
    to = user["phone"] or user["mail"]
    if to is None or (request.query.get("otp") != "forced" and contact == user["username"] and user["password"]):
        if to is None and request.query.get("otp") == "forced":
            fail(422, "This account has no phone or mail to send a code to", "username")
        return {"type": "password"}
    # A code stays valid for ten minutes; asked again meanwhile, the same code is sent again.
    row = request.db.execute("SELECT code FROM otp_codes WHERE user_id = ? AND expires > ?", (user["id"], time.time())).fetchone()
    code = row["code"] if row else "%06d" % secrets.randbelow(1000000)
    request.db.execute("INSERT OR REPLACE INTO otp_codes (user_id, code, expires) VALUES (?, ?, ?)",
                       (user["id"], code, time.time() + OTP_VALID))
    print("OTP for %s (user %s): %s" % (to, user["username"], code), flush=True)
    return {"type": "otp", "message": "A code was sent to %s" % to, "timeout": OTP_TIMEOUT}


@route("POST", "restapi/v4/user/grant/login/otp")
def login_by_otp(request):
    user = find_user(request.db, request.form.get("username", ""))
    row = user and request.db.execute("SELECT * FROM otp_codes WHERE user_id = ?", (user["id"],)).fetchone()
    if row is None or row["expires"] < time.time() or row["code"] != request.form.get("otp_code", "").strip():
        fail(422, "The code is wrong or has expired", "otp_code")
    request.db.execute("DELETE FROM otp_codes WHERE user_id = ?", (user["id"],))
    return account_json(request, user, issue_tokens(request.db, user["id"]))


@route("POST", "restapi/v2/users/grant/refresh_token")
def refresh(request):
    tokens = refresh_tokens(request.db, request.form.get("refresh_token", ""))
    if tokens is None:
        fail(401, "Sign in again")
    return tokens


@route("GET", "restapi/v2/users/grant/check/login")
def profile(request):
    return account_json(request, request.require_user())


@route("GET", "restapi/v2/users/grant/logout")
def logout(request):
    request.require_user()
    request.db.execute("DELETE FROM tokens WHERE token = ?", (request.token,))


@route("POST", "restapi/v2/users/profile/edit")
def edit_profile(request):
    user, form = request.require_user(), request.form
    values = {field: form.get(field, "").strip() for field in ("username", "phone", "mail", "firstname", "lastname")}
    if not values["firstname"]:
        fail(422, "Enter your name", "firstname")
    for field in ("username", "phone", "mail"):
        if values[field] or field == "username":
            check_value(request.db, field, values[field], user["id"])
    request.db.execute("UPDATE users SET username = ?, phone = ?, mail = ?, firstname = ?, lastname = ? WHERE id = ?",
                       tuple(values[f] or None for f in ("username", "phone", "mail", "firstname", "lastname")) + (user["id"],))


@route("POST", "restapi/v2/users/profile/upload")
def upload_avatar(request):
    user = request.require_user()
    photo = request.files.get("photo")
    if photo is None or not photo.data:
        fail(422, "Choose a photo", "photo")
    name = store_upload(photo, "avatars")
    request.db.execute("UPDATE users SET avatar = ? WHERE id = ?", (name, user["id"]))
    return {"profile": request.url(name)}


@route("DELETE", "restapi/v2/users/profile/remove")
def remove_avatar(request):
    request.db.execute("UPDATE users SET avatar = NULL WHERE id = ?", (request.require_user()["id"],))


@route("POST", "restapi/v2/users/password/change")
def change_password(request):
    user, form = request.require_user(), request.form
    if user["password"] and not password_matches(user["password"], form.get("old_password", "")):
        fail(422, "The current password is wrong", "old_password")
    check_password(form.get("password", ""), form.get("repeat_password", ""))
    request.db.execute("UPDATE users SET password = ? WHERE id = ?", (password_hash(form["password"]), user["id"]))
