/*
 * Answers the app's web-service calls from an in-memory JSON copy of seed.json rather than a
 * lasting store. reset() must run before handle(), which routes each path and changes that JSON in
 * place. E-mails, pushes and card charges are only written as rows in the same JSON, and no
 * message leaves the process.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * State and endpoints of the local replacement server ({@link StubServer}): every table is a JSON array in
 * {@link #db}, loaded from seed.json; each endpoint reads the request's fields, changes the state and
 * answers with the JSON the app's models parse. Errors are {"message": "…"} (French) with an HTTP code:
 * 400 bad input, 401 unknown token or wrong login, 402 expired access token (the app refreshes and
 * retries; also regchkMail's "e-mail free"), 403 {"active": false} deleted or deactivated account,
 * 404 not found, 409 conflict. Callers hold the monitor of this object.
 */
final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int ADMIN = 1;
    private static final int PAGE_SIZE = 10;

    final File uploads;
    String base;
    JsonObject db;
    /** Generator of card ids, booking numbers, payment ids and upload names. */
    private int seq;
    /** Access token → {user id, expiry in epoch milliseconds}. */
    private final Map<String, long[]> access = new HashMap<>();
    /** Refresh token → user id. */
    private final Map<String, Integer> refresh = new HashMap<>();

    Backend(File uploads) {
        this.uploads = uploads;
    }

    /** One request: path, text fields, uploaded files (field → temporary file) and the Authorization header. */
    static final class Req {
        final String path;
        final Map<String, String> p;
        final Map<String, String> files;
        final String auth;

        Req(String path, Map<String, String> p, Map<String, String> files, String auth) {
            this.path = path;
            this.p = p;
            this.files = files;
            this.auth = auth;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        /** The number in the field ("12,5" too), NaN when there is none. */
        double d(String key) {
            try {
                return Double.parseDouble(s(key).replace(',', '.'));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        boolean on(String key) {
            return s(key).equals("1") || s(key).equalsIgnoreCase("true");
        }

        boolean english() {
            return !s("lc").isEmpty() && !s("lc").startsWith("fr");
        }
    }

    /** An error answer: HTTP code and body. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message(message));
    }

    static JsonObject message(String message) {
        return obj("message", message);
    }

    // ---------------------------------------------------------------- state

    void reset() {
        // All state is rebuilt from seed.json here, so nothing written since the last reset
        // survives it; the tokens go too, and seq restarts at 1000.
        db = new JsonParser().parse(new String(StubServer.resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        access.clear();
        refresh.clear();
        seq = 1000;
        // Seeded dates are stored as day offsets and counted from today's UTC date, so seeded
        // bookings, availabilities and ads always lie around the current day: a start_day of 2 run
        // on 10 March gives a start on 12 March.
        LocalDate day0 = LocalDate.now(ZoneOffset.UTC);
        for (JsonObject p : all("products", x -> true)) {
            p.add("reserved_dates", days(day0, p.remove("reserved_days")));
            p.add("availabilities", days(day0, p.remove("availability_days")));
        }
        for (JsonObject b : all("bookings", x -> true)) {
            b.addProperty("start", day0.plusDays(num(b, "start_day")) + "T" + str(b, "start_time"));
            b.addProperty("end", day0.plusDays(num(b, "end_day")) + "T" + str(b, "end_time"));
            b.addProperty("guide_status", num(b, "status"));
            b.addProperty("cancel_status", "0");
            b.addProperty("created", LocalDateTime.parse(str(b, "start")).minusDays(10).format(ISO));
        }
        for (JsonObject a : all("ads", x -> true)) {
            a.addProperty("start_date", day0.plusDays(num(a, "start_day")).toString());
            a.addProperty("end_date", day0.plusDays(num(a, "end_day")).toString());
        }
    }

    private static JsonArray days(LocalDate day0, JsonElement offsets) {
        JsonArray dates = new JsonArray();
        if (offsets != null) for (JsonElement e : offsets.getAsJsonArray()) dates.add(day0.plusDays(e.getAsInt()).toString());
        return dates;
    }

    /**
     * Sets the expiry of every live access token to 0, so the next signed-in call answers 402 and
     * only the refresh grant gets a new token; refresh tokens are kept.
     */
    void expireTokens() {
        for (long[] token : access.values()) token[1] = 0;
    }

    /** The owner's answer to a booking waiting for approval. */
    void decide(int bookingId, boolean accept) {
        JsonObject b = byId("bookings", bookingId);
        if (b == null || num(b, "status") != 0) throw new IllegalArgumentException("no booking waiting for approval: " + bookingId);
        b.addProperty("status", accept ? 1 : 2);
        b.addProperty("guide_status", accept ? 1 : 2);
        notify(num(b, "user_id"), accept ? "acceptBookings" : "declineBookings", b);
    }

    JsonObject page(String path) {
        JsonObject pages = db.getAsJsonObject("pages");
        return pages.has(path) ? pages.getAsJsonObject(path) : null;
    }

    private JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private List<JsonObject> all(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : t(table)) if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        return found;
    }

    private JsonObject first(String table, Predicate<JsonObject> filter) {
        for (JsonElement e : t(table)) if (filter.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private JsonObject byId(String table, int id) {
        return first(table, o -> num(o, "id") == id);
    }

    private int nextId(String table) {
        int max = 0;
        for (JsonObject o : all(table, x -> true)) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    private JsonObject add(String table, JsonObject row) {
        t(table).add(row);
        return row;
    }

    private void removeAll(String table, Predicate<JsonObject> filter) {
        for (Iterator<JsonElement> it = t(table).iterator(); it.hasNext(); ) if (filter.test(it.next().getAsJsonObject())) it.remove();
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO);
    }

    private static LocalDateTime at(JsonObject o, String key) {
        return LocalDateTime.parse(str(o, key));
    }

    /** Absolute URL of a stored path (images/…, uploads/…, a page name); "" stays "". */
    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String chatId(int a, int b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    // ---------------------------------------------------------------- dispatch

    JsonElement handle(Req r) {
        String name = r.path.startsWith("webservices/") ? r.path.substring("webservices/".length()) : r.path;
        switch (name) {
            case "oauth/token": return token(r);
            case "settingData": return settings();
            case "register": return register(r);
            case "regchkMail": return checkMail(r);
            case "forgotpassword": return forgotPassword(r);
            case "socialLoginchk": return socialLogin(r);
            case "sendLogNotification":
                // Only a row in logs is written, and no notification goes out, although the answer
                // says they were sent; tick() also runs here first.
                tick();
                add("logs", obj("id", nextId("logs"), "kind", "sendLogNotification", "created", now()));
                return message("Notifications envoyées.");
        }
        JsonObject me = caller(r);
        switch (name) {
            case "createfbimg": return facebookImage(me);
            case "viewProfile": return viewProfile(r, me);
            case "editSetting": return editSetting(r, me);
            case "changePassword": return changePassword(r, me);
            case "emailVarification": return emailVerification(r, me);
            case "accountVerification":
                // Marks the e-mail verified at once, without checking any code or link.
                me.addProperty("is_email_varified", true);
                return obj("message", "Votre adresse e-mail est vérifiée.", "status", true, "is_email_varified_by_email", true);
            case "updateUserMobileAndDUDID": return updateMobile(r, me);
            case "userStatusChk": return userStatus(r, me);
            case "logout": return logout(me);
            case "deleteaccount":
                // The account is only flagged deleted and inactive; the row stays, and its tokens
                // stay in the maps, but caller() then answers 403 through active().
                me.addProperty("delete_status", true);
                me.addProperty("active", false);
                return message("Votre compte a été supprimé.");
            case "productList": return productList(r, me);
            case "productDetail": return productDetail(r, me);
            case "optionProducts": return obj("message", "", "status", true, "data", t("option_types"));
            case "chkProductAvailability": return checkAvailability(r);
            case "listRatePickupSim": return rates(r);
            case "activityList": return filters(r, "activities");
            case "transportList": return filters(r, "transports");
            case "spokenList": return filters(r, "languages");
            case "userList": return userList();
            case "favUserList": return favourites(me);
            case "userFavorite": return favourite(r, me);
            case "blockUnblock": return block(r, me);
            case "removeBlocked":
                removeAll("blocks", b -> num(b, "user_id") == num(me, "id"));
                return message("Tous les profils ont été débloqués.");
            case "confirmProduct": return confirmBooking(r, me);
            case "listBooking": return listBookings(r, me);
            case "bookingDetail": return obj("status", true, "message", "", "data", bookingJson(booking(r, me)));
            case "editBooking": return editBooking(r, me);
            case "cancelBookingByClient": return cancelBooking(r, me);
            case "updateBookingImage": return addBookingImage(r, me);
            case "deleteTransactionImage": return deleteBookingImage(r, me);
            case "postComment": return postComment(r, me);
            case "usercommentList": return comments(r);
            case "sendmail": return sendMail(r, me);
            case "faqList": return faq(r);
            case "getResolutionsList": return resolutions(r);
            case "notification": return notifications(me);
            case "unreadnotification":
                tick();
                return obj("message", "", "status", true, "data", obj("total_unread",
                        all("notifications", n -> num(n, "user_id") == num(me, "id") && !bool(n, "status")).size()));
            case "chatNotification": return chatNotification(r, me);
            case "updateMessageReadStatus": return readMessages(r, me);
            case "cardList": return obj("message", "", "title", "", "status", true, "data", cardsJson(me));
            case "addCard": return addCard(r, me);
            case "setdefaultCard": return defaultCard(r, me);
            case "deleteCard": return deleteCard(r, me);
            case "setPaymentCapture": return payment(r, me, true);
            case "setPaymentIntent": return payment(r, me, false);
            case "confirmExtraAmount": return confirmExtra(r, me);
            case "adslist": return ads();
            default: throw fail(404, "Service inconnu : " + r.path);
        }
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** The signed-in user of the request, or the error the app expects. */
    private JsonObject caller(Req r) {
        String token = r.auth == null ? "" : r.auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        long[] t = access.get(token);
        if (t == null) throw fail(401, "Votre session n'est plus valide, veuillez vous reconnecter.");
        if (t[1] < System.currentTimeMillis()) throw fail(402, "Le jeton d'accès a expiré.");
        return active(byId("users", (int) t[0]));
    }

    private static boolean alive(JsonObject user) {
        return user != null && !bool(user, "delete_status") && (!user.has("active") || bool(user, "active"));
    }

    /** The user when the account is usable, else the "active": false error. */
    private static JsonObject active(JsonObject user) {
        if (alive(user)) return user;
        JsonObject body = message(bool(user, "delete_status") ? "Ce compte a été supprimé."
                : "Votre compte a été désactivé. Contactez le service client.");
        body.addProperty("active", false);
        throw new Fail(403, body);
    }

    private JsonObject byEmail(String email) {
        return email.isEmpty() ? null : first("users", u -> str(u, "email").equalsIgnoreCase(email));
    }

    private JsonObject tokens(JsonObject user, String refreshToken) {
        // Token lifetime comes from the system property stub.token.ttl in seconds, 3600 when
        // unset; a refresh grant reuses the refresh token it was given and only makes a new access
        // token.
        long ttl = Long.getLong("stub.token.ttl", 3600);
        String accessToken = "at-" + UUID.randomUUID();
        access.put(accessToken, new long[]{num(user, "id"), System.currentTimeMillis() + ttl * 1000});
        if (refreshToken == null) refresh.put(refreshToken = "rt-" + UUID.randomUUID(), num(user, "id"));
        return obj("token_type", "Bearer", "access_token", accessToken, "refresh_token", refreshToken,
                "expires_in", ttl, "message", "Connexion réussie.");
    }

    private static void device(JsonObject user, Req r) {
        for (String key : new String[]{"device_token", "device_id", "device_type"}) {
            if (!r.s(key).isEmpty()) user.addProperty(key, r.s(key));
        }
    }

    private JsonObject token(Req r) {
        String grant = r.s("grant_type");
        if (grant.equals("password")) {
            JsonObject u = byEmail(r.s("email"));
            int role = r.i("role_id");
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))
                    || (role > 0 && role != num(u, "role_id"))) {
                throw fail(401, "Adresse e-mail ou mot de passe incorrect.");
            }
            device(active(u), r);
            return tokens(u, null);
        }
        if (grant.startsWith("refresh")) {
            Integer id = refresh.get(r.s("refresh_token"));
            if (id == null) throw fail(401, "Votre session a expiré, veuillez vous reconnecter.");
            return tokens(active(byId("users", id)), r.s("refresh_token"));
        }
        throw fail(400, "Type d'autorisation non pris en charge : " + grant);
    }

    private JsonObject socialLogin(Req r) {
        String facebookId = r.s("facebook_user_id");
        JsonObject u = facebookId.isEmpty() ? null : first("users", o -> facebookId.equals(str(o, "facebook_user_id")));
        if (u == null) u = byEmail(r.s("email"));
        if (u == null) throw fail(404, "Aucun compte GreenMoov n'est associé à ce compte Facebook.");
        active(u);
        if (!facebookId.isEmpty()) u.addProperty("facebook_user_id", facebookId);
        device(u, r);
        return tokens(u, null);
    }

    private JsonObject register(Req r) {
        String email = r.s("email"), facebookId = r.s("facebook_user_id"), password = r.s("password");
        if (r.s("first_name").isEmpty() || r.s("last_name").isEmpty() || !validEmail(email)) {
            throw fail(400, "Merci de renseigner votre prénom, votre nom et une adresse e-mail valide.");
        }
        if (byEmail(email) != null) throw fail(409, "Cette adresse e-mail est déjà utilisée.");
        if (password.isEmpty()) {
            if (facebookId.isEmpty()) throw fail(400, "Le mot de passe est obligatoire.");
            password = "fb-" + UUID.randomUUID().toString().substring(0, 8);
        }
        JsonObject u = add("users", obj("id", nextId("users"), "role_id", r.i("role_id") > 0 ? r.i("role_id") : 1,
                "first_name", r.s("first_name"), "last_name", r.s("last_name"), "email", email, "password", password,
                "mobile", r.s("mobile"), "country_code", r.s("country_code"), "city", r.s("city"), "dob", r.s("dob"),
                "created", now(), "profile_pic", upload(r, "profile_pic"), "is_email_varified", false, "is_mobile_no", false,
                "notification", r.s("notification"), "facebook_user_id", facebookId, "social_type", r.s("social_type")));
        mail(u, "Bienvenue : vérifiez votre adresse e-mail");
        return obj("message", "Votre compte a été créé.", "status", true, "facebook_user_id", !facebookId.isEmpty(),
                "password", password);
    }

    /** regchkMail: a free e-mail answers 402, the status the sign-up screen moves on with. */
    private JsonObject checkMail(Req r) {
        if (!validEmail(r.s("email"))) throw fail(400, "Adresse e-mail invalide.");
        if (byEmail(r.s("email")) != null) throw fail(409, "Cette adresse e-mail est déjà utilisée.");
        throw fail(402, "Cette adresse e-mail est disponible.");
    }

    /**
     * Nothing is e-mailed: the message is only recorded in mails, although register,
     * forgotpassword and emailVarification answer as if it had been sent.
     */
    private void mail(JsonObject user, String subject) {
        add("mails", obj("id", nextId("mails"), "user_id", num(user, "id"), "to", str(user, "email"), "subject", subject,
                "created", now()));
    }

    private JsonObject forgotPassword(Req r) {
        JsonObject u = byEmail(r.s("email"));
        if (u == null) throw fail(404, "Aucun compte n'est associé à cette adresse e-mail.");
        mail(u, "Réinitialisation de votre mot de passe");
        return message("Un e-mail de réinitialisation a été envoyé à " + r.s("email") + ".");
    }

    private JsonObject facebookImage(JsonObject me) {
        if (str(me, "profile_pic").isEmpty()) {
            // No picture is fetched: an empty profile_pic just gets the path
            // images/facebook_<id>.png, and no file is written there.
            me.addProperty("profile_pic", "images/facebook_" + num(me, "id") + ".png");
        }
        return message("Votre photo de profil a été enregistrée.");
    }

    private JsonObject viewProfile(Req r, JsonObject me) {
        JsonObject u = r.i("profile_id") > 0 ? byId("users", r.i("profile_id")) : me;
        if (u == null) throw fail(404, "Utilisateur introuvable.");
        return obj("message", "", "status", true, "data", userJson(u));
    }

    private JsonObject editSetting(Req r, JsonObject me) {
        for (String key : new String[]{"first_name", "last_name", "dob", "city", "country_code", "notification"}) {
            if (r.p.containsKey(key)) me.addProperty(key, r.s(key));
        }
        if (r.p.containsKey("mobile") && !r.s("mobile").equals(str(me, "mobile"))) {
            me.addProperty("mobile", r.s("mobile"));
            me.addProperty("is_mobile_no", false);
        }
        String picture = r.files.containsKey("profile_pic") ? "profile_pic"
                : r.files.isEmpty() ? null : r.files.keySet().iterator().next();
        if (picture != null) me.addProperty("profile_pic", upload(r, picture));
        return obj("message", "Votre profil a été mis à jour.", "status", true, "data", userJson(me));
    }

    private JsonObject changePassword(Req r, JsonObject me) {
        if (!str(me, "password").equals(r.s("old_password"))) throw fail(400, "L'ancien mot de passe est incorrect.");
        if (r.s("new_password").length() < 6) throw fail(400, "Le nouveau mot de passe doit compter au moins 6 caractères.");
        if (!r.s("new_password").equals(r.s("confirm_password"))) throw fail(400, "Les deux mots de passe ne correspondent pas.");
        me.addProperty("password", r.s("new_password"));
        return message("Votre mot de passe a été modifié.");
    }

    private JsonObject emailVerification(Req r, JsonObject me) {
        if (r.s("type").equals("update")) {
            String email = r.s("email");
            if (!validEmail(email)) throw fail(400, "Adresse e-mail invalide.");
            JsonObject other = byEmail(email);
            if (other != null && other != me) throw fail(409, "Cette adresse e-mail est déjà utilisée.");
            if (!email.equalsIgnoreCase(str(me, "email"))) {
                me.addProperty("email", email);
                me.addProperty("is_email_varified", false);
            }
            mail(me, "Vérification de votre adresse e-mail");
            return obj("message", "Un e-mail de vérification a été envoyé à " + email + ".", "status", true,
                    "is_email_varified_by_email", bool(me, "is_email_varified"));
        }
        boolean verified = bool(me, "is_email_varified");
        return obj("message", verified ? "Votre adresse e-mail est vérifiée." : "Votre adresse e-mail n'est pas encore vérifiée.",
                "status", true, "is_email_varified_by_email", verified);
    }

    private JsonObject updateMobile(Req r, JsonObject me) {
        if (r.s("mobile").isEmpty()) throw fail(400, "Numéro de téléphone manquant.");
        me.addProperty("mobile", r.s("mobile"));
        if (!r.s("country_code").isEmpty()) me.addProperty("country_code", r.s("country_code"));
        me.addProperty("is_mobile_no", true);
        device(me, r);
        return message("Votre numéro de téléphone a été vérifié.");
    }

    private JsonObject userStatus(Req r, JsonObject me) {
        if (!Double.isNaN(r.d("latitude")) && !Double.isNaN(r.d("longitude"))) {
            me.addProperty("latitude", r.d("latitude"));
            me.addProperty("longitude", r.d("longitude"));
        }
        return obj("message", "", "status", true, "active", true);
    }

    private JsonObject logout(JsonObject me) {
        long id = num(me, "id");
        access.values().removeIf(t -> t[0] == id);
        refresh.values().removeIf(u -> u == id);
        me.addProperty("device_token", "");
        return message("Vous êtes déconnecté.");
    }

    private JsonObject settings() {
        JsonObject s = db.getAsJsonObject("settings");
        return obj("terms_condition", url(str(s, "terms_condition")), "confidentiality", url(str(s, "confidentiality")),
                "stripe_publishable_key", str(s, "stripe_publishable_key"), "chat_admin_info", str(s, "chat_admin_info"));
    }

    /** Copies an uploaded file into the upload folder; returns its path under the base URL, "" without a file. */
    private String upload(Req r, String field) {
        String temp = r.files.get(field);
        if (temp == null) return "";
        String name = r.s(field).toLowerCase(Locale.ROOT);
        String extension = name.matches(".*\\.[a-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String stored = "upload_" + (++seq) + extension;
        try {
            Files.copy(Paths.get(temp), new File(uploads, stored).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw fail(500, "L'image n'a pas pu être enregistrée.");
        }
        return "uploads/" + stored;
    }

    private JsonObject userJson(JsonObject u) {
        int id = num(u, "id");
        List<JsonObject> reviews = all("reviews", o -> num(o, "profile_id") == id);
        double sum = 0;
        for (JsonObject o : reviews) sum += dbl(o, "rating");
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : all("products", p -> alive(owner(p)))) {
            min = Math.min(min, dbl(p, "price_per_day"));
            max = Math.max(max, dbl(p, "price_per_day"));
        }
        return obj("id", id, "role_id", num(u, "role_id"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                "email", str(u, "email"), "mobile", str(u, "mobile"), "country_code", str(u, "country_code"), "city", str(u, "city"),
                "profile_pic", url(str(u, "profile_pic")), "profile_thumb_pic", url(str(u, "profile_pic")),
                "is_email_varified", bool(u, "is_email_varified"), "is_mobile_no", bool(u, "is_mobile_no"),
                "created", str(u, "created"), "dob", str(u, "dob"), "notification", str(u, "notification"),
                "total_reviews", reviews.size(), "average_rating", reviews.isEmpty() ? 0 : sum / reviews.size(),
                "delete_status", bool(u, "delete_status"), "is_liked", false,
                "min_per_day", max == 0 ? 0 : (int) Math.floor(min), "max_per_day", (int) Math.ceil(max),
                "general_settings", settings());
    }

    // ---------------------------------------------------------------- products

    private JsonObject owner(JsonObject product) {
        return byId("users", num(product, "owner_id"));
    }

    private JsonObject product(int id) {
        JsonObject p = byId("products", id);
        if (p == null) throw fail(404, "Ce véhicule n'existe pas.");
        return p;
    }

    private JsonObject categoryJson(JsonObject c) {
        return obj("id", num(c, "id"), "title", str(c, "title"), "title_fr", str(c, "title_fr"), "image", url(str(c, "image")),
                "emoji", str(c, "emoji"), "map_image", url(str(c, "map_image")));
    }

    private JsonObject productInfo(JsonObject p) {
        return obj("id", num(p, "id"), "name", str(p, "name"), "image", url(str(p, "image")), "terms_of_use", p.get("terms_of_use"),
                "activate_vehicle_control", bool(p, "activate_vehicle_control"));
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /**
     * productList: category ids (comma list), electric / security / instant-booking flags ("1" = required),
     * min_price..max_price on the day price, within search_radius_km of latitude/longitude (nearest first),
     * keyword in the name, the owner's name or the address; without the products the caller blocked.
     */
    private JsonObject productList(Req r, JsonObject me) {
        Set<String> categories = new HashSet<>(Arrays.asList(r.s("category_id").split("\\s*,\\s*")));
        categories.remove("");
        double lat = r.d("latitude"), lng = r.d("longitude"), min = r.d("min_price"), max = r.d("max_price");
        double radius = db.get("search_radius_km").getAsDouble();
        String keyword = r.s("keyword").toLowerCase(Locale.ROOT);
        Map<JsonObject, Double> found = new java.util.IdentityHashMap<>();
        for (JsonObject p : all("products", x -> true)) {
            JsonObject o = owner(p);
            double price = dbl(p, "price_per_day");
            double distance = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : km(lat, lng, dbl(p, "latitude"), dbl(p, "longitude"));
            String text = (str(p, "name") + " " + str(o, "first_name") + " " + str(o, "last_name") + " " + str(p, "address"))
                    .toLowerCase(Locale.ROOT);
            if (alive(o) && !blocked(me, p) && (categories.isEmpty() || categories.contains(str(p, "category_id")))
                    && (!r.on("electric_status") || bool(p, "electric_status"))
                    && (!r.on("security_status") || bool(p, "security_status"))
                    && (!r.on("accept_reservation_automatically") || bool(p, "accept_reservation_automatically"))
                    && !(price < min) && !(price > max) && distance <= radius && text.contains(keyword)) {
                found.put(p, distance);
            }
        }
        List<JsonObject> sorted = new ArrayList<>(found.keySet());
        sorted.sort(Comparator.comparingDouble((JsonObject p) -> found.get(p)).thenComparingInt(p -> num(p, "id")));
        JsonArray data = new JsonArray();
        for (JsonObject p : sorted) {
            JsonObject o = owner(p);
            data.add(obj("id", num(p, "id"), "name", str(p, "name"), "image", url(str(p, "image")), "address", str(p, "address"),
                    "pro_latitude", str(p, "latitude"), "pro_longitude", str(p, "longitude"),
                    "electric_status", bool(p, "electric_status"), "security_status", bool(p, "security_status"),
                    "accept_reservation_automatically", bool(p, "accept_reservation_automatically"),
                    "price_per_day", p.get("price_per_day"), "distance", Math.round(found.get(p) * 10) / 10.0,
                    "categories", categoryJson(byId("categories", num(p, "category_id"))),
                    "user", obj("id", num(o, "id"), "first_name", str(o, "first_name"), "last_name", str(o, "last_name"),
                            "profile_thumb_pic", url(str(o, "profile_pic")))));
        }
        return obj("message", data.size() == 0 ? "Aucun véhicule ne correspond à votre recherche." : "", "status", true, "data", data);
    }

    private boolean blocked(JsonObject me, JsonObject product) {
        return first("blocks", b -> num(b, "user_id") == num(me, "id") && num(b, "profile_id") == num(product, "id")) != null;
    }

    /** productDetail: the product, its owner with is_liked (the product is among the caller's favourites). */
    private JsonObject productDetail(Req r, JsonObject me) {
        JsonObject p = product(r.i("product_id"));
        JsonObject o = owner(p);
        Set<String> reserved = new java.util.TreeSet<>();
        for (JsonElement e : list(p, "reserved_dates")) reserved.add(e.getAsString());
        for (JsonObject b : all("bookings", b -> num(b, "product_id") == num(p, "id") && num(b, "status") <= 1)) {
            for (LocalDate d = at(b, "start").toLocalDate(); !d.isAfter(at(b, "end").minusSeconds(1).toLocalDate()); d = d.plusDays(1)) {
                reserved.add(d.toString());
            }
        }
        JsonArray reservedDates = new JsonArray(), availabilities = new JsonArray(), gallery = new JsonArray();
        for (String d : reserved) reservedDates.add(obj("dates", d));
        for (JsonElement e : list(p, "availabilities")) availabilities.add(obj("dates", e.getAsString()));
        for (JsonElement e : list(p, "gallery")) gallery.add(obj("id", gallery.size() + 1, "image", url(e.getAsString())));
        return obj("message", "", "status", true, "data", obj("id", num(p, "id"), "name", str(p, "name"),
                "image", url(str(p, "image")), "address", str(p, "address"),
                "pro_latitude", str(p, "latitude"), "pro_longitude", str(p, "longitude"),
                "price_per_hour", p.get("price_per_hour"), "price_per_day", p.get("price_per_day"), "price_per_month", p.get("price_per_month"),
                "accept_reservation_automatically", bool(p, "accept_reservation_automatically"), "caution", bool(p, "caution"),
                "caution_amount", bool(p, "caution") ? str(p, "caution_amount") : "0", "notice_period", num(p, "notice_period"),
                "electric_status", bool(p, "electric_status"), "security_status", bool(p, "security_status"),
                "terms_of_use", p.get("terms_of_use"), "deactive", bool(p, "deactive"),
                "additional_information", str(p, "additional_information"),
                "categories", categoryJson(byId("categories", num(p, "category_id"))),
                "user", obj("id", num(o, "id"), "first_name", str(o, "first_name"), "last_name", str(o, "last_name"),
                        "profile_pic", url(str(o, "profile_pic")), "is_liked", first("favourites",
                                f -> num(f, "user_id") == num(me, "id") && num(f, "product_id") == num(p, "id")) != null),
                "product_option", list(p, "options"), "gallery_dates_beans", gallery,
                "reserved_dates", reservedDates, "availabilities", availabilities));
    }

    /** Why the product cannot be had from start to end (UTC), or null when it can. */
    private String unavailable(JsonObject p, LocalDateTime start, LocalDateTime end, int exceptBooking) {
        for (JsonObject b : all("bookings", b -> num(b, "product_id") == num(p, "id") && num(b, "status") <= 1
                && num(b, "id") != exceptBooking)) {
            if (start.isBefore(at(b, "end")) && at(b, "start").isBefore(end)) return "Ce véhicule est déjà réservé sur ces dates.";
        }
        for (LocalDate d = start.toLocalDate(); !d.isAfter(end.minusSeconds(1).toLocalDate()); d = d.plusDays(1)) {
            JsonPrimitive day = new JsonPrimitive(d.toString());
            if (list(p, "reserved_dates").contains(day) || (bool(p, "deactive") && !list(p, "availabilities").contains(day))) {
                return "Ce véhicule n'est pas disponible le " + d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + ".";
            }
        }
        return null;
    }

    /** A date "dd MMMM yyyy" (French or English month) and a time "HH:mm" on the device's clock, in UTC. */
    private static LocalDateTime deviceTime(String date, String time) {
        for (Locale locale : new Locale[]{Locale.FRENCH, Locale.ENGLISH}) {
            try {
                LocalDate day = LocalDate.parse(date, new DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendPattern("d MMMM yyyy").toFormatter(locale));
                return LocalDateTime.of(day, LocalTime.parse(time.replace('h', ':')))
                        .atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
            } catch (DateTimeParseException e) {
                // next language
            }
        }
        throw fail(400, "Date ou heure invalide : " + date + " " + time);
    }

    private JsonObject checkAvailability(Req r) {
        JsonObject p = product(r.i("product_id"));
        LocalDateTime start = deviceTime(r.s("start_date"), r.s("start_time")), end = deviceTime(r.s("end_date"), r.s("end_time"));
        if (!end.isAfter(start)) throw fail(400, "La fin de la location doit être après son début.");
        String busy = unavailable(p, start, end, 0);
        if (busy != null) throw fail(409, busy);
        return obj("message", "Ce véhicule est disponible pour ces dates.", "status", true);
    }

    private JsonObject rates(Req r) {
        if (r.i("product_id") <= 0) return obj("message", "", "status", true, "data", new JsonObject());
        JsonObject p = product(r.i("product_id"));
        return obj("message", "", "status", true, "data", obj("product_id", num(p, "id"), "price_per_hour", p.get("price_per_hour"),
                "price_per_day", p.get("price_per_day"), "price_per_month", p.get("price_per_month"), "pickup_price", 0, "sim_price", 0,
                "caution_amount", bool(p, "caution") ? str(p, "caution_amount") : "0"));
    }

    private JsonObject filters(Req r, String table) {
        JsonArray data = new JsonArray();
        for (JsonObject f : all(table, x -> true)) {
            JsonObject item = f.deepCopy();
            item.addProperty("image", url(str(f, "image")));
            data.add(item);
        }
        return obj("message", "", "status", true, "data", data);
    }

    private JsonObject userList() {
        JsonArray data = new JsonArray();
        for (JsonObject u : all("users", u -> num(u, "role_id") == 2 && alive(u))) data.add(userJson(u));
        return obj("message", "", "status", true, "data", data);
    }

    /** The caller's favourites: products (the app sends product ids), each shown as its owner with the product's id. */
    private JsonObject favourites(JsonObject me) {
        JsonArray data = new JsonArray();
        for (JsonObject f : all("favourites", f -> num(f, "user_id") == num(me, "id"))) {
            JsonObject p = byId("products", num(f, "product_id"));
            if (p == null || !alive(owner(p))) continue;
            JsonObject item = userJson(owner(p));
            item.addProperty("owner_id", num(p, "owner_id"));
            item.addProperty("id", num(p, "id"));
            item.addProperty("product_id", num(p, "id"));
            item.addProperty("product_name", str(p, "name"));
            item.addProperty("is_liked", true);
            data.add(item);
        }
        return obj("message", data.size() == 0 ? "Vous n'avez pas encore de favoris." : "", "status", true, "data", data);
    }

    private JsonObject favourite(Req r, JsonObject me) {
        int productId = num(product(r.i("profile_id")), "id"), userId = num(me, "id");
        Predicate<JsonObject> mine = f -> num(f, "user_id") == userId && num(f, "product_id") == productId;
        boolean on = r.s("fav_status").isEmpty() ? first("favourites", mine) == null : r.on("fav_status");
        removeAll("favourites", mine);
        if (on) add("favourites", obj("user_id", userId, "product_id", productId, "created", now()));
        return obj("message", on ? "Ajouté à vos favoris." : "Retiré de vos favoris.", "status", on);
    }

    private JsonObject block(Req r, JsonObject me) {
        int id = r.i("profile_id"), userId = num(me, "id");
        if (id <= 0) throw fail(400, "Profil manquant.");
        boolean on = !r.s("block_status").equals("0");
        removeAll("blocks", b -> num(b, "user_id") == userId && num(b, "profile_id") == id);
        if (on) add("blocks", obj("user_id", userId, "profile_id", id, "created", now()));
        return message(on ? "Ce profil a été bloqué." : "Ce profil a été débloqué.");
    }

    // ---------------------------------------------------------------- bookings

    /** The booking named by booking_id, when the caller is its traveller, its owner or the admin. */
    private JsonObject booking(Req r, JsonObject me) {
        JsonObject b = byId("bookings", r.i("booking_id"));
        int id = num(me, "id");
        if (b == null || (num(b, "user_id") != id && num(owner(product(num(b, "product_id"))), "id") != id && id != ADMIN)) {
            throw fail(404, "Réservation introuvable.");
        }
        return b;
    }

    private static String amount(String text) {
        try {
            return String.valueOf(Double.parseDouble(text.replace(',', '.'))).replaceAll("\\.0$", "");
        } catch (NumberFormatException e) {
            throw fail(400, "Montant invalide : " + text);
        }
    }

    private JsonObject confirmBooking(Req r, JsonObject me) {
        JsonObject p = product(r.i("product_id"));
        LocalDateTime start, end;
        try {
            start = LocalDateTime.of(LocalDate.parse(r.s("start_date")), LocalTime.parse(r.s("start_time")));
            end = LocalDateTime.of(LocalDate.parse(r.s("end_date")), LocalTime.parse(r.s("end_time")));
        } catch (DateTimeParseException e) {
            throw fail(400, "Dates de réservation invalides.");
        }
        if (!end.isAfter(start)) throw fail(400, "La fin de la location doit être après son début.");
        String busy = unavailable(p, start, end, 0);
        if (busy != null) throw fail(409, busy);
        JsonArray options = new JsonArray();
        if (!r.s("booking_product_options").isEmpty()) {
            String[] ids = r.s("selected_option_ids").split(",");
            try {
                for (JsonElement e : new JsonParser().parse(r.s("booking_product_options")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    int id = options.size() < ids.length && ids[options.size()].trim().matches("\\d+") ? Integer.parseInt(ids[options.size()].trim()) : 0;
                    JsonObject known = null;
                    for (JsonElement k : list(p, "options")) if (num(k.getAsJsonObject(), "id") == id) known = k.getAsJsonObject();
                    options.add(obj("id", id, "title", str(o, "title"), "description", known == null ? "" : str(known, "description"),
                            "price", str(o, "price"), "price_type_id", num(o, "price_type_id"), "total_price", str(o, "price"), "selected", true));
                }
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                throw fail(400, "Options de réservation illisibles.");
            }
        }
        boolean paid = r.s("status").equals("1");
        int status = !paid ? 3 : bool(p, "accept_reservation_automatically") ? 1 : 0;
        JsonObject b = obj("id", nextId("bookings"), "user_id", num(me, "id"), "product_id", num(p, "id"), "status", status,
                "guide_status", status, "booking_number", r.s("booking_number").isEmpty() ? String.valueOf(100000 + ++seq) : r.s("booking_number"),
                "cancel_status", paid ? "0" : "1", "start", start.format(ISO), "end", end.format(ISO),
                "total_hours", Math.max(0, r.i("total_hours")), "total_days", Math.max(0, r.i("total_days")),
                "total_weeks", Math.max(0, r.i("total_weeks")), "amount", amount(r.s("total_cost")),
                "caution_amount", r.s("caution_amount").isEmpty() ? "0" : r.s("caution_amount"),
                "arrival_address", r.s("arrival_address"), "custom_message", r.s("custom_message"),
                "payment_status", r.s("status"), "payment_intent_id", r.s("payment_intent_id"), "options", options, "created", now());
        if (!paid) {
            return obj("status", false, "title", "", "message", "Le paiement n'a pas abouti : la réservation n'a pas été enregistrée.",
                    "data", bookingJson(b));
        }
        add("bookings", b);
        if (status == 1) notify(num(me, "id"), "acceptBookings", b);
        return obj("status", true, "title", "", "data", bookingJson(b), "message", status == 1
                ? "Votre réservation est confirmée." : "Votre demande de réservation a été envoyée au propriétaire.");
    }

    /** listBooking: the caller's bookings (as traveller; role_id=2: of their products), upcoming until their end. */
    private JsonObject listBookings(Req r, JsonObject me) {
        int id = num(me, "id");
        boolean asOwner = r.i("role_id") == 2;
        List<JsonObject> mine = all("bookings", b -> asOwner ? num(owner(product(num(b, "product_id"))), "id") == id : num(b, "user_id") == id);
        mine.sort(Comparator.comparing(b -> str(b, "start")));
        JsonArray upcoming = new JsonArray(), history = new JsonArray();
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonObject b : mine) (at(b, "end").isAfter(now) ? upcoming : history).add(bookingJson(b));
        return obj("message", "", "status", true, "data", obj("History", history, "Upcoming", upcoming, "admin", userJson(byId("users", ADMIN))));
    }

    private int unread(String chat, int userId) {
        return num(counters(chat), String.valueOf(userId));
    }

    private JsonObject counters(String chat) {
        if (!db.has("unread")) db.add("unread", new JsonObject());
        JsonObject all = db.getAsJsonObject("unread");
        if (!all.has(chat)) all.add(chat, new JsonObject());
        return all.getAsJsonObject(chat);
    }

    private JsonArray images(JsonObject b, String kind) {
        JsonArray images = new JsonArray();
        for (JsonElement e : list(b, kind)) {
            images.add(obj("id", num(e.getAsJsonObject(), "id"), "image_url", url(str(e.getAsJsonObject(), "image_url"))));
        }
        return images;
    }

    private JsonObject bookingJson(JsonObject b) {
        JsonObject p = product(num(b, "product_id")), u = byId("users", num(b, "user_id")), o = owner(p);
        int status = num(b, "status");
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        String chat = chatId(num(u, "id"), num(o, "id"));
        return obj("id", num(b, "id"), "product_id", num(p, "id"), "status", status, "guide_status", num(b, "guide_status"),
                "total_hours", num(b, "total_hours"), "total_days", num(b, "total_days"), "total_weeks", num(b, "total_weeks"),
                "price_per_hour", Math.round(dbl(p, "price_per_hour")), "price_per_day", Math.round(dbl(p, "price_per_day")),
                "price_per_month", Math.round(dbl(p, "price_per_month")),
                "total_unread_count", unread(chat, num(u, "id")), "owner_unread_count", unread(chat, num(o, "id")),
                "admin_unread_count", unread(chatId(ADMIN, num(u, "id")), num(u, "id")),
                "operating_cost", 0, "guide_price_hour", dbl(p, "price_per_hour"), "guide_price", dbl(p, "price_per_hour"),
                "pickup_price", 0, "sim_price", 0, "booking_number", str(b, "booking_number"), "cancel_status", str(b, "cancel_status"),
                "caution_amount", str(b, "caution_amount"), "amount", str(b, "amount"),
                "start_date", str(b, "start"), "start_time", str(b, "start"), "end_date", str(b, "end"), "end_time", str(b, "end"),
                "startDateTime", str(b, "start"), "endDateTime", str(b, "end"),
                "fullName", str(u, "first_name") + " " + str(u, "last_name"),
                "arrival_address", str(b, "arrival_address"), "custom_message", str(b, "custom_message"),
                "pickup_address", "", "pickup_address_id", "", "user_timezone", "UTC", "created", str(b, "created"),
                "flight_number", "", "product_name", str(p, "name"), "cancel_reason", str(b, "cancel_reason"),
                "started_status", status == 1 && !now.isBefore(at(b, "start")), "ended_status", status == 1 && !now.isBefore(at(b, "end")),
                "pickup_option", false, "sim_option", false, "is_rated", bool(b, "is_rated"),
                "cautionStatus", !str(b, "caution_amount").matches("0*(\\.0*)?"),
                "instantBookingStatus", bool(p, "accept_reservation_automatically"),
                "Product", productInfo(p), "User", userJson(u),
                "ProductOwner", obj("id", num(o, "id"), "first_name", str(o, "first_name"), "last_name", str(o, "last_name"),
                        "profile_pic", url(str(o, "profile_pic")), "mobile", str(o, "mobile"), "delete_status", !alive(o)),
                "admin", userJson(byId("users", ADMIN)), "additional_hours", list(b, "additional_hours"),
                "booking_product_options", list(b, "options"), "ARRIVE", images(b, "ARRIVE"), "DEPART", images(b, "DEPART"),
                "request_money", list(b, "request_money"));
    }

    /** editBooking: adds the hours once the caller's default card pays additional_hours_price through {@link StubServer#payments}. */
    private JsonObject editBooking(Req r, JsonObject me) {
        JsonObject b = booking(r, me);
        int hours = r.i("additional_hours");
        if (hours <= 0) throw fail(400, "Nombre d'heures supplémentaires invalide.");
        if (num(b, "status") > 1) throw fail(400, "Cette réservation ne peut plus être prolongée.");
        LocalDateTime end = at(b, "end").plusHours(hours);
        if (unavailable(product(num(b, "product_id")), at(b, "end"), end, num(b, "id")) != null) {
            throw fail(409, "Ce véhicule n'est pas disponible pour ces heures supplémentaires.");
        }
        double price = r.d("additional_hours_price");
        if (!(price > 0)) throw fail(400, "Montant invalide.");
        JsonObject card = first("cards", c -> num(c, "user_id") == num(me, "id") && str(c, "default").equals("1"));
        if (card == null) throw fail(400, "Aucune carte par défaut.");
        String decline = charge(me, card, price, obj("payment_intent_id", "pi_" + (++seq), "booking_number", str(b, "booking_number"),
                "booking_id", num(b, "id"), "kind", "extra_hours"));
        if (!decline.isEmpty()) throw fail(400, "Le paiement des heures supplémentaires a été refusé (" + decline + ").");
        b.addProperty("end", end.format(ISO));
        b.addProperty("total_hours", num(b, "total_hours") + hours);
        if (!r.s("total_cost").isEmpty()) b.addProperty("amount", amount(r.s("total_cost")));
        JsonArray extra = list(b, "additional_hours");
        extra.add(obj("id", extra.size() + 1, "hours", String.valueOf(hours), "hours_price", price));
        return obj("status", true, "title", "", "message", "Votre location a été prolongée de " + hours + " h.", "data", bookingJson(b));
    }

    private JsonObject cancelBooking(Req r, JsonObject me) {
        JsonObject b = booking(r, me);
        if (num(b, "status") >= 2) throw fail(400, "Cette réservation est déjà annulée ou refusée.");
        b.addProperty("status", 3);
        b.addProperty("cancel_status", "1");
        b.addProperty("cancel_reason", r.s("cancel_reason"));
        b.addProperty("cancelled", now());
        notify(num(b, "user_id"), "cancelledBookings", b);
        return message("Votre réservation a été annulée.");
    }

    private JsonObject addBookingImage(Req r, JsonObject me) {
        JsonObject b = booking(r, me);
        String kind = r.s("image_upload_status").toUpperCase(Locale.ROOT);
        if (!kind.equals("DEPART") && !kind.equals("ARRIVE")) throw fail(400, "Type de photo inconnu : " + kind);
        if (!r.files.containsKey("image")) throw fail(400, "Aucune photo reçue.");
        int id = 0;
        for (String k : new String[]{"DEPART", "ARRIVE"}) for (JsonElement e : list(b, k)) id = Math.max(id, num(e.getAsJsonObject(), "id"));
        String path = upload(r, "image");
        list(b, kind).add(obj("id", id + 1, "image_url", path));
        return obj("id", id + 1, "image_url", url(path));
    }

    private JsonObject deleteBookingImage(Req r, JsonObject me) {
        JsonObject b = booking(r, me);
        for (String k : new String[]{"DEPART", "ARRIVE"}) {
            for (Iterator<JsonElement> it = list(b, k).iterator(); it.hasNext(); ) {
                if (num(it.next().getAsJsonObject(), "id") == r.i("image_id")) {
                    it.remove();
                    return message("Photo supprimée.");
                }
            }
        }
        throw fail(404, "Photo introuvable.");
    }

    /** postComment: the traveller rates the booking's owner (whatever profile_id says); once per booking. */
    private JsonObject postComment(Req r, JsonObject me) {
        JsonObject b = booking(r, me);
        if (num(b, "user_id") != num(me, "id")) throw fail(400, "Seul le voyageur peut noter cette location.");
        if (num(b, "status") != 1) throw fail(400, "Seule une location acceptée peut être notée.");
        if (bool(b, "is_rated")) throw fail(409, "Vous avez déjà noté cette location.");
        double rating = r.d("rating");
        if (!(rating > 0 && rating <= 5)) throw fail(400, "Merci de donner une note entre 1 et 5.");
        add("reviews", obj("id", nextId("reviews"), "traveller_id", num(me, "id"), "profile_id", num(owner(product(num(b, "product_id"))), "id"),
                "booking_id", num(b, "id"), "rating", rating, "title", r.s("title"), "comment", r.s("comment"), "created", now()));
        b.addProperty("is_rated", true);
        return message("Merci pour votre avis !");
    }

    private JsonObject comments(Req r) {
        List<JsonObject> reviews = all("reviews", o -> num(o, "profile_id") == r.i("profile_id"));
        reviews.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        int from = (Math.max(1, r.i("page_no")) - 1) * PAGE_SIZE;
        JsonArray data = new JsonArray();
        for (JsonObject o : reviews.subList(Math.min(from, reviews.size()), Math.min(from + PAGE_SIZE, reviews.size()))) {
            JsonObject t = byId("users", num(o, "traveller_id"));
            data.add(obj("id", num(o, "id"), "title", str(o, "title"), "comment", str(o, "comment"),
                    "rating", String.format(Locale.US, "%.1f", dbl(o, "rating")), "first_name", str(t, "first_name"),
                    "last_name", str(t, "last_name"), "profile_pic", url(str(t, "profile_pic")),
                    "profile_thumb_pic", url(str(t, "profile_pic")), "traveller_id", num(t, "id"), "booking_id", num(o, "booking_id"),
                    "created", str(o, "created")));
        }
        return obj("message", "", "status", true, "total_comment", reviews.size(), "data", data);
    }

    // ---------------------------------------------------------------- support, notifications, chat

    private JsonObject sendMail(Req r, JsonObject me) {
        String kind = r.s("mail_for");
        if (!Arrays.asList("user_report", "report_manager", "booking_issue", "review_report").contains(kind)) {
            throw fail(400, "Type de message inconnu : " + kind);
        }
        if (r.s("message").isEmpty()) throw fail(400, "Merci d'écrire votre message.");
        add("reports", obj("id", nextId("reports"), "user_id", num(me, "id"), "mail_for", kind, "message", r.s("message"),
                "profile_id", r.s("profile_id"), "product_id", r.s("product_id"), "booking_id", r.s("booking_id"),
                "review_id", r.s("review_id"), "created", now()));
        return message("Votre message a bien été envoyé à notre équipe.");
    }

    private JsonObject faq(Req r) {
        int role = r.i("role_id") > 0 ? r.i("role_id") : 1;
        JsonArray data = new JsonArray();
        for (JsonObject f : all("faq", f -> num(f, "role_id") == role)) {
            data.add(obj("question", str(f, r.english() ? "question_en" : "question"), "answer", str(f, r.english() ? "answer_en" : "answer")));
        }
        return obj("message", "", "status", true, "active", true, "data", data);
    }

    private JsonObject resolutions(Req r) {
        int role = r.i("user_role") > 0 ? r.i("user_role") : 1;
        JsonArray data = new JsonArray();
        for (JsonObject f : all("resolutions", f -> num(f, "user_role") == role)) {
            data.add(obj("title", str(f, r.english() ? "title_en" : "title"),
                    "description", str(f, r.english() ? "description_en" : "description")));
        }
        return obj("message", "", "status", true, "data", data);
    }

    private void notify(int userId, String model, JsonObject booking) {
        add("notifications", obj("id", nextId("notifications"), "user_id", userId, "model", model,
                "related_id", num(booking, "id"), "status", false, "created", now()));
    }

    /** The server's own events: a reminder a day before an accepted booking starts, a rating request once it has ended. */
    private void tick() {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonObject b : all("bookings", b -> num(b, "status") == 1)) {
            if (at(b, "start").isAfter(now) && at(b, "start").isBefore(now.plusHours(24)) && !bool(b, "before_sent")) {
                notify(num(b, "user_id"), "beforeBookings", b);
                b.addProperty("before_sent", true);
            }
            if (!at(b, "end").isAfter(now) && !bool(b, "rating_sent") && !bool(b, "is_rated")) {
                notify(num(b, "user_id"), "ratingBookings", b);
                b.addProperty("rating_sent", true);
            }
        }
    }

    /** notification: newest first, as they were; reading the list marks them read. */
    private JsonObject notifications(JsonObject me) {
        tick();
        List<JsonObject> mine = all("notifications", n -> num(n, "user_id") == num(me, "id"));
        JsonArray data = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject n = mine.get(i), b = byId("bookings", num(n, "related_id")), p = product(num(b, "product_id"));
            data.add(obj("id", num(n, "id"), "model", str(n, "model"), "related_id", num(b, "id"),
                    "comment_status", bool(b, "is_rated") ? 1 : 0, "status", bool(n, "status"), "created", str(n, "created"),
                    "User", userJson(owner(p)), "Product", productInfo(p)));
            n.addProperty("status", true);
        }
        return obj("message", data.size() == 0 ? "Aucune notification." : "", "status", true, "data", data);
    }

    /** chatNotification: records the message and counts it unread for the receiver in that chat. */
    private JsonObject chatNotification(Req r, JsonObject me) {
        JsonObject receiver = byId("users", r.i("receiver_id"));
        if (receiver == null) throw fail(404, "Destinataire introuvable.");
        String chat = r.s("chat_id").isEmpty() ? chatId(num(me, "id"), num(receiver, "id")) : r.s("chat_id");
        // The chat message is only stored in chat_messages, and the receiver's unread counter for
        // that chat is raised by one; no push is sent to the receiver.
        add("chat_messages", obj("id", nextId("chat_messages"), "chat_id", chat, "sender_id", num(me, "id"),
                "receiver_id", num(receiver, "id"), "msg", r.s("msg"), "content_type", r.s("content_type"), "created", now()));
        String key = String.valueOf(num(receiver, "id"));
        counters(chat).addProperty(key, num(counters(chat), key) + 1);
        return message("Notification envoyée.");
    }

    private JsonObject readMessages(Req r, JsonObject me) {
        if (r.s("chat_id").isEmpty()) throw fail(400, "Conversation manquante.");
        counters(r.s("chat_id")).addProperty(String.valueOf(num(me, "id")), 0);
        return message("Messages lus.");
    }

    private JsonObject ads() {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        JsonArray data = new JsonArray();
        for (JsonObject a : all("ads", a -> str(a, "start_date").compareTo(today) <= 0 && str(a, "end_date").compareTo(today) >= 0)) {
            data.add(obj("id", num(a, "id"), "title", str(a, "title"), "ad_type", num(a, "ad_type"),
                    "start_date", str(a, "start_date"), "end_date", str(a, "end_date"), "location", str(a, "location"),
                    "url", url(str(a, "url")), "latitude", str(a, "latitude"), "longitude", str(a, "longitude"),
                    "banner", url(str(a, "banner")), "fullwidth_image", url(str(a, "fullwidth_image")),
                    "android_fullwidth_image", url(str(a, "android_fullwidth_image"))));
        }
        return obj("message", "", "active", true, "error", "", "status", true, "data", data);
    }

    // ---------------------------------------------------------------- cards and payments

    private List<JsonObject> cards(JsonObject me) {
        return all("cards", c -> num(c, "user_id") == num(me, "id"));
    }

    private JsonArray cardsJson(JsonObject me) {
        JsonArray data = new JsonArray();
        for (JsonObject c : cards(me)) {
            JsonObject card = c.deepCopy();
            card.remove("user_id");
            card.remove("token");
            data.add(card);
        }
        return data;
    }

    private JsonObject card(Req r, JsonObject me) {
        for (JsonObject c : cards(me)) if (str(c, "id").equals(r.s("card_id"))) return c;
        throw fail(404, "Carte introuvable.");
    }

    /** addCard: card_number (or last4), brand (else guessed from the number), exp_month, exp_year, cvc, country, token. */
    private JsonObject addCard(Req r, JsonObject me) {
        String number = r.s("card_number").replaceAll("\\D", "");
        String last4 = number.length() >= 4 ? number.substring(number.length() - 4) : r.s("last4");
        if (!last4.matches("\\d{4}")) throw fail(400, "Numéro de carte invalide.");
        String brand = !r.s("brand").isEmpty() ? r.s("brand") : number.startsWith("4") ? "Visa"
                : number.matches("(5|2).*") ? "MasterCard" : number.matches("3[47].*") ? "American Express" : "Unknown";
        add("cards", obj("id", "card_" + (++seq), "user_id", num(me, "id"), "brand", brand, "last4", last4,
                "exp_month", r.s("exp_month"), "exp_year", r.s("exp_year"), "country", r.s("country").isEmpty() ? "FR" : r.s("country"),
                "funding", "credit", "cvc_check", r.s("cvc").isEmpty() ? "unchecked" : "pass", "token", r.s("token"),
                "default", cards(me).isEmpty() ? "1" : "0"));
        return obj("message", "Votre carte a été ajoutée.", "title", "", "status", true, "data", cardsJson(me));
    }

    private JsonObject defaultCard(Req r, JsonObject me) {
        JsonObject chosen = card(r, me);
        for (JsonObject c : cards(me)) c.addProperty("default", c == chosen ? "1" : "0");
        return message("Votre carte par défaut a été modifiée.");
    }

    private JsonObject deleteCard(Req r, JsonObject me) {
        JsonObject gone = card(r, me);
        t("cards").remove(gone);
        List<JsonObject> left = cards(me);
        if (str(gone, "default").equals("1") && !left.isEmpty()) left.get(0).addProperty("default", "1");
        return message("Votre carte a été supprimée.");
    }

    /** setPaymentCapture / setPaymentIntent: {@link StubServer#payments} decides; the answer carries its decline code. */
    private JsonObject payment(Req r, JsonObject me, boolean capture) {
        JsonObject card = card(r, me);
        double amount = r.d("total_cost");
        if (!(amount > 0)) throw fail(400, "Montant invalide.");
        JsonObject b = capture ? null : byId("bookings", r.i("booking_id"));
        String id = "pi_" + (++seq), number = b != null ? str(b, "booking_number") : String.valueOf(100000 + ++seq);
        String secret = id + "_secret_" + UUID.randomUUID().toString().substring(0, 8);
        String decline = charge(me, card, amount, obj("payment_intent_id", id, "client_secret", secret, "booking_number", number,
                "product_id", r.s("product_id"), "booking_id", r.s("booking_id"), "kind", capture ? "capture" : "intent"));
        return obj("payment_intent_id", id, "booking_number", number, "client_secret", secret, "decline_code", decline);
    }

    /**
     * Asks {@link StubServer#payments} for the amount from the card and records the payment, with its outcome, in
     * payments; returns the decline code, "" when paid.
     */
    private String charge(JsonObject me, JsonObject card, double amount, JsonObject payment) {
        // No card network is asked: StubServer.payments alone decides, with null or "" meaning
        // paid. The card's stored token and expiry are not read, and the row is recorded whatever
        // the outcome.
        String decline = StubServer.payments.declineCode(num(me, "id"), str(card, "id"), amount);
        decline = decline == null ? "" : decline;
        payment.addProperty("user_id", num(me, "id"));
        payment.addProperty("card_id", str(card, "id"));
        payment.addProperty("amount", amount);
        payment.addProperty("decline_code", decline);
        payment.addProperty("status", decline.isEmpty() ? "paid" : "declined");
        payment.addProperty("created", now());
        add("payments", payment);
        return decline;
    }

    /** confirmExtraAmount: records the status sent; a paid one ("1") joins the booking's request_money. */
    private JsonObject confirmExtra(Req r, JsonObject me) {
        JsonObject pay = first("payments", p -> str(p, "payment_intent_id").equals(r.s("payment_intent_id")));
        // An unknown payment_intent_id is not refused: a new payments row is made for it, so any
        // id the app sends is accepted.
        if (pay == null) pay = add("payments", obj("payment_intent_id", r.s("payment_intent_id"), "user_id", num(me, "id"), "kind", "extra"));
        for (String key : new String[]{"status", "card_id", "firebase_message_id", "total_cost", "booking_id", "guide_id", "booking_number"}) {
            pay.addProperty(key.equals("status") ? "confirmed_status" : key, r.s(key));
        }
        JsonObject b = byId("bookings", r.i("booking_id"));
        if (r.s("status").equals("1") && b != null) {
            JsonArray requests = list(b, "request_money");
            double total = r.d("total_cost");
            requests.add(obj("id", requests.size() + 1, "user_id", r.i("guide_id"), "request_user_id", num(me, "id"),
                    "booking_id", num(b, "id"), "request_amount", Double.isNaN(total) ? 0 : Math.round(total), "request_status", 1,
                    "payment_intent_id", r.s("payment_intent_id"), "operating_cost", "0", "request_reason", "", "created", now()));
        }
        return message(r.s("status").equals("1") ? "Le paiement a été enregistré." : "Le paiement n'a pas abouti.");
    }
}
