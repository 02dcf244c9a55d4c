/*
 * Checks that RedditPostParser turns a post page into a RedditPost with title, author and media,
 * and that it refuses pages that only come close. Every page is built by page, which plants copies
 * of the post's opening tag inside a script string and an HTML comment, ahead of the real element
 * in the body. The results must therefore come from the body element. The last two tests cover
 * telling a challenge page from a page without the post, and which links yield a post id.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import errors.MediaException;

import java.util.Arrays;

import org.junit.Test;

public class RedditPostParserTest {
    /**
     * The id abc123 matches the t3_abc123 id that page's decoys and most posts carry.
     */
    private static final String URL = "https://www.reddit.com/r/cats/comments/abc123/two_cats/";

    private static String page(String post) {
        return "<html><head><title>Two cats : r/cats</title><script>var s = '<shreddit-post id=\"t3_abc123\">';</script></head><body>"
                + "<!-- <shreddit-post id=\"t3_abc123\"> -->" + post + "</body></html>";
    }

    @Test
    public void galleryGivesTheDirectImagesInPageOrder() throws Exception {
        // The page-2 item comes first and shows a data URI, with its real link in data-lazy-src.
        // The page-1 item uses a preview host with a query. The expected list is ordered by slot
        // and points at i.redd.it without the query, and the title is entity-decoded and trimmed
        // from "  Two &amp; cats ".
        RedditPost post = RedditPostParser.parsePost(URL, page(
                "<shreddit-post id=\"t3_abc123\" post-title=\"  Two &amp; cats \" author=\"cat_owner\" post-type=\"gallery\">"
                        + "<gallery-carousel post-id=\"t3_abc123\"><ul>"
                        + "<li slot=\"page-2\"><img src=\"data:image/gif;base64,AA\" data-lazy-src=\"https://i.redd.it/two2.png\"></li>"
                        + "<li slot=\"page-1\"><img src=\"https://preview.redd.it/one1.jpg?width=640&amp;s=abc\"></li>"
                        + "</ul></gallery-carousel></shreddit-post>"));
        assertEquals(new RedditPost("Two & cats", "cat_owner",
                new GalleryMedia(Arrays.asList("https://i.redd.it/one1.jpg", "https://i.redd.it/two2.png"))), post);
    }

    @Test
    public void galleryWithAGapInItsPagesGivesNoPost() throws Exception {
        // Slots page-1 and page-3 with no page-2 give null, not a two-image gallery.
        assertNull(RedditPostParser.parsePost(URL, page(
                "<shreddit-post id=\"t3_abc123\"><gallery-carousel><ul>"
                        + "<li slot=\"page-1\"><img src=\"https://i.redd.it/one1.jpg\"></li>"
                        + "<li slot=\"page-3\"><img src=\"https://i.redd.it/three3.jpg\"></li>"
                        + "</ul></gallery-carousel></shreddit-post>")));
    }

    @Test
    public void hostedVideoComesFromThePlayerOrTheContentLink() throws Exception {
        RedditPost player = RedditPostParser.parsePost(URL, page(
                "<shreddit-post id=\"t3_abc123\" post-title=\"Clip\"><shreddit-player src=\"https://v.redd.it/xyz789/HLSPlaylist.m3u8\"></shreddit-player></shreddit-post>"));
        assertEquals(new RedditPost("Clip", null, new VideoMedia("https://v.redd.it/xyz789/HLSPlaylist.m3u8")), player);

        // A blank author becomes null, and a missing post-title gives a null title rather than the
        // page's own title. A bare v.redd.it content link gets /DASHPlaylist.mpd appended.
        RedditPost href = RedditPostParser.parsePost(URL, page(
                "<shreddit-post id=\"t3_abc123\" author=\" \" content-href=\"https://v.redd.it/xyz789\"></shreddit-post>"));
        assertEquals(new RedditPost(null, null, new VideoMedia("https://v.redd.it/xyz789/DASHPlaylist.mpd")), href);
    }

    @Test
    public void externalLinkIsKeptButRedditLinksAreNot() throws Exception {
        RedditPost post = RedditPostParser.parsePost(URL, page(
                "<shreddit-post id=\"t3_abc123\" post-type=\"link\" content-href=\"https://example.org/story?id=1\"></shreddit-post>"));
        assertEquals(new LinkMedia("https://example.org/story?id=1"), post.getMedia());

        // A link back to a Reddit host yields no post at all.
        assertNull(RedditPostParser.parsePost(URL, page(
                "<shreddit-post id=\"t3_abc123\" post-type=\"link\" content-href=\"https://old.reddit.com/r/cats\"></shreddit-post>")));
    }

    @Test
    public void challengePageIsToldApartFromAPageWithoutThePost() throws Exception {
        // The spaces around the title don't stop it counting as a Reddit title, so this page with
        // no post reads as a challenge.
        String challenge = "<html><head><title> Reddit </title></head><body>Please wait</body></html>";
        assertNull(RedditPostParser.parsePost(URL, challenge));
        assertTrue(RedditPostParser.isRedditPageTitle(URL, challenge));
        assertTrue(RedditPostParser.isRedditPageTitle(URL, "<title>r/cats</title>Whoa there, pardner!"));

        // Its post has another id, while the decoy tags still carry t3_abc123.
        String otherPost = page("<shreddit-post id=\"t3_zzz999\" content-href=\"https://i.redd.it/one1.jpg\"></shreddit-post>");
        assertNull(RedditPostParser.parsePost(URL, otherPost));
        assertFalse(RedditPostParser.isRedditPageTitle(URL, otherPost));
        // Text naming the post's t3_ id anywhere on the page rules out a challenge, even under a
        // Reddit title.
        assertFalse(RedditPostParser.isRedditPageTitle(URL, "<title>Reddit</title><p>t3_abc123</p>"));
    }

    @Test
    public void postIdNeedsAnHttpsRedditLinkAndAPublicHost() throws Exception {
        assertEquals("abc123", RedditPostParser.extractPostId("https://old.reddit.com/gallery/abc123"));
        // Plain http, an explicit port, a look-alike domain and the redd.it short host each give
        // null; an IP literal on loopback throws instead.
        assertNull(RedditPostParser.extractPostId("http://www.reddit.com/comments/abc123/"));
        assertNull(RedditPostParser.extractPostId("https://www.reddit.com:8443/comments/abc123/"));
        assertNull(RedditPostParser.extractPostId("https://notreddit.com/comments/abc123/"));
        assertNull(RedditPostParser.extractPostId("https://redd.it/abc123"));
        assertThrows(MediaException.class, () -> RedditPostParser.extractPostId("https://127.0.0.1/comments/abc123/"));
    }
}
