/*
 * Checks Pixiv links and image URLs by parsing them with java.net.URI and matching fixed patterns,
 * and reads ajax answers through org.json. A bad answer becomes an ExtractionException carrying
 * ExtractionFailedError. A bad link gives null or false instead.
 */
package pixiv

import app.media3.ExtractionException
import media.ExtractionFailedError
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.util.Locale

/**
 * Reads artwork ids from Pixiv links and checks what the ajax answers hold.
 */
object PixivParser {
    val idPattern = Regex("[0-9]{1,20}")
    /**
     * Matches the whole raw path: /en/artworks/123 and /artworks/123/ give 123, while
     * /artworks/123/x does not match.
     */
    private val artworkPath = Regex("/(?:[a-z]{2}(?:-[a-z]{2})?/)?artworks/([0-9]{1,20})/?")
    private val illustQuery = Regex("(?:^|&)illust_id=([0-9]{1,20})(?:&|$)")
    private val imageExtension = Regex("\\.(?:jpe?g|png|gif|webp)")

    /**
     * The artwork id of an https link to pixiv.net or www.pixiv.net: /artworks/<id>, with an
     * optional language segment, or member_illust.php?illust_id=<id>. Null for anything else.
     */
    fun extractId(url: String): String? {
        // URI throws on a malformed link; that becomes null here.
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        val host = uri.host?.lowercase(Locale.ROOT) ?: return null
        if (!uri.scheme.equals("https", true) || uri.rawUserInfo != null || uri.port !in listOf(-1, 443) ||
            (host != "pixiv.net" && host != "www.pixiv.net")
        ) {
            return null
        }
        val path = uri.rawPath ?: return null
        artworkPath.matchEntire(path)?.let { return it.groupValues[1] }
        // The suffix test also accepts /en/member_illust.php. The id must come from a whole
        // illust_id parameter, so xillust_id=5 does not match.
        if (path == "/member_illust.php" || path.endsWith("/member_illust.php")) {
            return uri.rawQuery?.let { illustQuery.find(it) }?.groupValues?.get(1)
        }
        return null
    }

    fun parseJson(json: String): JSONObject =
        try {
            JSONObject(json)
        } catch (e: JSONException) {
            // Malformed JSON becomes the shared extraction failure rather than a JSONException.
            fail()
        }

    /** The answer did not hold what an artwork must have. */
    fun fail(): Nothing = throw ExtractionException(ExtractionFailedError.INSTANCE)

    /** A string field that is present and not blank; JSON null and other types give null. */
    fun optText(obj: JSONObject, key: String): String? {
        val value = obj.opt(key) as? String ?: return null
        // Whitespace is trimmed, so a value of spaces only gives null.
        return value.trim().ifEmpty { null }
    }

    /**
     * True when url is an https image on i.pximg.net under /<dir>/img/<date path>/ named
     * <id>_p<index><suffix> with an image extension.
     */
    fun isImageUrl(url: String, id: String, index: Int, dir: String, suffix: String): Boolean {
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        if (!uri.scheme.equals("https", true) || uri.rawUserInfo != null || uri.port !in listOf(-1, 443) ||
            !uri.host.equals("i.pximg.net", true)
        ) {
            return false
        }
        val prefix = "/$dir/img/"
        val path = uri.rawPath ?: return false
        if (!path.startsWith(prefix)) {
            return false
        }
        // For /d/img/1234/56/78/90/12/34/7_p0.png, date is 1234/56/78/90/12/34 and name is
        // 7_p0.png.
        val date = path.substring(prefix.length).substringBeforeLast('/', "")
        val name = path.substringAfterLast('/')
        val stem = id + "_p" + index + suffix
        // The name must be the stem followed by exactly one image extension. For page 1, 7_p10.png
        // and 7_p1.png.jpg are both refused.
        return Regex("[0-9]{4}(?:/[0-9]{2}){5}").matches(date) && name.startsWith(stem) &&
            imageExtension.matches(name.substring(stem.length))
    }
}
