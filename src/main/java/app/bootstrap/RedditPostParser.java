/*
 * Pulls media, title and author out of the HTML of a Reddit post page, and recognises short block
 * or placeholder pages. extractPostId takes the post id from a reddit.com URL, and every URL check
 * goes through parseRedditUri, which may throw MediaException. findPostElement scans the raw HTML
 * for shreddit-post open and close tags while skipping comments, quoted attribute values and
 * script or style bodies. parsePost uses it to cut out the post whose id matches the page,
 * tokenizes that slice with tagPattern into HtmlTag objects, and picks a gallery, a video playlist
 * or an external link from the post's direct content. The regexes and the entity table are static
 * and never modified.
 */
package app.bootstrap;

import diagnostics.ErrorDetails;
import errors.MediaException;
import errors.UnknownMediaError;
import validation.UrlValidator;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RedditPostParser {
   /**
    * Group 1 cannot contain '<', so a title holding markup does not match, and the pattern is
    * case-sensitive.
    */
   public static final Regex titlePattern = new Regex("<title\\b[^>]*>([^<]*)</title>");
   /**
    * findPostElement jumps over the bodies of these tags, so text like "<shreddit-post" inside a
    * script is not taken as a tag.
    */
   public static final List<String> skippedTags = CollectionsKt.listOf("script", "style");
   public static final Regex tagPattern;
   public static final Regex attributePattern;
   public static final Regex entityPattern;
   public static final Map<String, String> htmlEntities;

   static {
      // Group 1 names a script or style block that is matched whole, group 2 is an ordinary tag's
      // name and group 3 its raw attribute text. Comments and script/style blocks leave group 2
      // empty. Quoted attribute values may contain '>'.
      tagPattern = new Regex("<!--.*?-->|<(script|style)\\b[^>]*>.*?</\\1\\s*>|</?([a-zA-Z][\\w:-]*)((?:\"[^\"]*\"|'[^']*'|[^'\">])*)>", SetsKt.setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL));
      // The attribute must be preceded by whitespace and have a quoted value; unquoted and
      // valueless attributes are ignored.
      attributePattern = new Regex("\\s([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");
      // Group 1 is the reference body without '&' and ';', for example "#x41", "#65" or "amp".
      entityPattern = new Regex("&(#x[0-9a-fA-F]+|#[0-9]+|[A-Za-z]+);");
      // Only these eleven names are decoded; decodeEntity keeps any other named reference as
      // written.
      htmlEntities = MapsKt.mapOf(new Pair<>("amp", "&"), new Pair<>("quot", "\""), new Pair<>("apos", "'"), new Pair<>("lt", "<"), new Pair<>("gt", ">"), new Pair<>("nbsp", "\u00a0"), new Pair<>("ndash", "\u2013"), new Pair<>("mdash", "\u2014"), new Pair<>("hellip", "\u2026"), new Pair<>("copy", "\u00a9"), new Pair<>("reg", "\u00ae"));
   }

   /**
    * Names are lower-cased, so later duplicates overwrite earlier values while keeping the first
    * insertion position. For example, the text " ID='t3_x'" gives {"id": "t3_x"}. Values have
    * character references decoded.
    */
   public static LinkedHashMap<String, String> parseAttributes(String attrs) {
      Iterator<MatchResult> matches = RedditPostParser.attributePattern.findAll(attrs, 0).iterator();
      LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

      while(matches.hasNext()) {
         MatchResult match = matches.next();
         String name = match.getGroupValues().get(1).toLowerCase(Locale.ROOT);
         String value = match.getGroupValues().get(2);
         // An unmatched group yields "", so a single-quoted value falls through to group 3. An
         // empty double-quoted value also ends up as "".
         if(value.length() == 0) {
            value = match.getGroupValues().get(3);
         }

         attributes.put(name, RedditPostParser.entityPattern.replace(value, RedditPostParser::decodeEntity));
      }

      return attributes;
   }

   // Replaces a single character reference with the text it stands for; unknown ones are kept as written.
   private static CharSequence decodeEntity(MatchResult match) {
      String entity = match.getGroupValues().get(1);
      Integer codePoint;
      if(StringsKt.startsWith(entity, "#x", false)) {
         // Numbers too long for an int give null, and values above 0x10FFFF fail isValidCodePoint;
         // both keep the original text. "&#x41;" and "&#65;" both become "A".
         codePoint = StringsKt.toIntOrNull(entity.substring(2), 16);
      } else if(StringsKt.startsWith(entity, "#", false)) {
         codePoint = StringsKt.toIntOrNull(entity.substring(1), 10);
      } else {
         String decoded = RedditPostParser.htmlEntities.get(entity);
         return decoded != null ? decoded : match.getValue();
      }

      return codePoint != null && Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : match.getValue();
   }

   // Turns a tagPattern match into its lower-cased tag name, attributes and closing flag.
   private static HtmlTag toHtmlTag(MatchResult match) {
      // A comment or script/style match has an empty group 2, so it becomes a tag with the name
      // "".
      return new HtmlTag(match.getGroupValues().get(2).toLowerCase(Locale.ROOT), RedditPostParser.parseAttributes(match.getGroupValues().get(3)), StringsKt.startsWith(match.getValue(), "</", false));
   }

   // Accepts only https URIs with a host, no user info and the default port.
   public static URI parseRedditUri(String url) throws MediaException {
      URI uri;
      try {
         // Any parse failure becomes null, so malformed input returns null instead of throwing.
         uri = new URI(url);
      } catch (Throwable e) {
         uri = null;
      }

      // The scheme check ignores case. A port of -1 means no port was written, and 443 is the only
      // explicit port allowed.
      if(uri == null || !StringsKt.equals(uri.getScheme(), "https", true) || uri.getRawUserInfo() != null || !CollectionsKt.listOf(-1, 443).contains(uri.getPort())) {
         return null;
      }

      // This is reached only by structurally acceptable URIs. A UrlValidator rejection throws
      // MediaException, which propagates through every caller in this class.
      if(!UrlValidator.isValid(url)) {
         ErrorDetails details = new ErrorDetails();
         throw new MediaException(UnknownMediaError.INSTANCE, details);
      }

      // getHost is null when the authority does not parse as a server name.
      return uri.getHost() != null ? uri : null;
   }

   public static String toDirectImageUrl(String url) throws MediaException {
      URI uri = RedditPostParser.parseRedditUri(url);
      // The host comparison is exact and case-sensitive; only these two hosts are considered at
      // all.
      if(uri != null && SetsKt.setOf("i.redd.it", "preview.redd.it").contains(uri.getHost())) {
         // The URL is passed through RedirectUnwrapper.unwrap and parsed again, so a
         // preview.redd.it URL gives a result only when its unwrapped form is on i.redd.it.
         URI imageUri = RedditPostParser.parseRedditUri(RedirectUnwrapper.unwrap(url));
         if(imageUri != null && Intrinsics.areEqual(imageUri.getHost(), "i.redd.it")) {
            String rawPath = imageUri.getRawPath();
            // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE. The path must be a single file name with
            // an image extension: "/abc123.JPG" matches, while "/a/b.png" and "/abc.svg" do not.
            Pattern pattern = Pattern.compile("/[A-Za-z0-9]+\\.(?:png|jpe?g|gif|webp)", 66);
            if(pattern.matcher(rawPath).matches()) {
               // The URL is rebuilt from the fixed host and the raw path, so any query or fragment
               // on the unwrapped URL is dropped.
               return "https://i.redd.it" + imageUri.getRawPath();
            }
         }
      }

      return null;
   }

   /**
    * Returns true when the HTML looks like a block or placeholder page rather than the post. A URL
    * without a post id always gives false.
    */
   public static boolean isRedditPageTitle(String pageUrl, String html) throws MediaException {
      String postId = RedditPostParser.extractPostId(pageUrl);
      if(postId == null) {
         return false;
      }

      // Any opening shreddit-post tag means the post is rendered, so the page is not a
      // placeholder. Lone closing tags are ignored.
      for(MatchResult element = RedditPostParser.findPostElement(html, 0); element != null; element = RedditPostParser.findPostElement(html, element.getRange().getLast() + 1)) {
         if(!StringsKt.startsWith(element.getValue(), "</", false)) {
            return false;
         }
      }

      // The markers are matched ignoring case, and they are checked before the post id.
      List<String> blockedMarkers = CollectionsKt.listOf("blocked by network security", "your request has been blocked", "whoa there, pardner");
      for(String blockedMarker : blockedMarkers) {
         if(StringsKt.contains(html, blockedMarker, true)) {
            return true;
         }
      }

      // If the post's fullname "t3_<id>" appears anywhere, the page carries the post.
      if(StringsKt.contains(html, "t3_".concat(postId), false)) {
         return false;
      }

      int titleStart = StringsKt.indexOf(html, "<title", 0, true);
      String title = null;
      if(titleStart >= 0) {
         MatchResult titleMatch = RedditPostParser.titlePattern.find(html, titleStart);
         if(titleMatch != null) {
            String rawTitle = titleMatch.getGroupValues().get(1);
            title = StringsKt.trim(RedditPostParser.entityPattern.replace(rawTitle, RedditPostParser::decodeEntity)).toString();
         }
      }

      // A page passes only if it is at most 65536 chars long and its trimmed, decoded title equals
      // "Reddit" ignoring case; a null title gives false. For example, "<title> Reddit </title>"
      // on a short page gives true.
      return html.length() <= 65536 && StringsKt.equals(title, "Reddit", true);
   }

   public static boolean isDashPlaylistUrl(String url) throws MediaException {
      URI uri = RedditPostParser.parseRedditUri(url);
      // The host comparison ignores case. The path check below uses the decoded path and is
      // case-sensitive, so "/abc123/HLSPlaylist.m3u8" matches.
      if(uri != null && StringsKt.equals(uri.getHost(), "v.redd.it", true)) {
         String path = uri.getPath();
         Pattern pattern = Pattern.compile("/[A-Za-z0-9]+/[^/]+\\.(?:m3u8|mpd)");
         if(pattern.matcher(path).matches()) {
            return true;
         }
      }

      return false;
   }

   // Finds the next <shreddit-post> or </shreddit-post> tag, skipping comments, quoted attributes and script/style bodies.
   public static MatchResult findPostElement(String html, int from) {
      while(from < html.length()) {
         // The candidate is whichever of an opening or closing occurrence comes first; when
         // neither is found the scan ends with null.
         int nextTag = StringsKt.indexOf(html, "<shreddit-post", from, true);
         int nextClose = StringsKt.indexOf(html, "</shreddit-post", from, true);
         if(nextTag < 0) {
            nextTag = nextClose;
         } else if(nextClose >= 0) {
            nextTag = Math.min(nextTag, nextClose);
         }

         if(nextTag < 0) {
            break;
         }

         // Every '<' before the candidate is walked. If a comment, a quoted attribute value or a
         // script/style body spans the candidate, from moves past it and the outer loop searches
         // again.
         while(from < nextTag) {
            int tagStart = StringsKt.indexOf(html, '<', from, false);
            if(tagStart < 0 || tagStart >= nextTag) {
               from = nextTag;
               break;
            }

            if(StringsKt.startsWith(html, "<!--", tagStart, false)) {
               int commentEnd = StringsKt.indexOf(html, "-->", tagStart + 4, false);
               // An unterminated comment consumes the rest of the input, so no later tag is found.
               from = commentEnd < 0 ? html.length() : commentEnd + 3;
               continue;
            }

            from = RedditPostParser.findTagEnd(html, tagStart);
            String skippedTagName = null;
            for(String tagName : RedditPostParser.skippedTags) {
               int nameEnd = tagName.length() + tagStart + 1;
               // The name must be followed by whitespace or '>', so "<scripts" or "<style-x" is
               // not skipped. Closing tags start with '/' and never match here.
               if(StringsKt.regionMatches(html, tagStart + 1, tagName, 0, tagName.length(), true) && nameEnd < html.length() && (CharsKt.isWhitespace(html.charAt(nameEnd)) || html.charAt(nameEnd) == '>')) {
                  skippedTagName = tagName;
                  break;
               }
            }

            if(skippedTagName != null) {
               int closeStart = StringsKt.indexOf(html, "</".concat(skippedTagName), from, true);
               // A script or style with no closing tag skips to the end of the input.
               from = closeStart < 0 ? html.length() : RedditPostParser.findTagEnd(html, closeStart);
            }
         }

         // The scan landed exactly on the candidate, so it is a real tag start. If from passed it,
         // the candidate was inside skipped text.
         if(from <= nextTag) {
            // find may match at or after the candidate. The exact-name check rejects names such as
            // "shreddit-post-extra", because [\w:-]* reads the whole name.
            MatchResult tagMatch = RedditPostParser.tagPattern.find(html, nextTag);
            if(tagMatch != null && StringsKt.equals(tagMatch.getGroupValues().get(2), "shreddit-post", true)) {
               return tagMatch;
            }

            if(tagMatch != null) {
               from = tagMatch.getRange().getLast() + 1;
               continue;
            }

            // When no tag matches from here at all, advance one char so the loop makes progress.
            nextTag++;
            from = nextTag;
         }
      }

      return null;
   }

   public static RedditPost parsePost(String pageUrl, String html) throws MediaException {
      String postId = RedditPostParser.extractPostId(pageUrl);
      // Inputs longer than 4194304 chars are refused before any scanning.
      if(postId == null || html.length() > 4194304) {
         return null;
      }

      // Cut out the markup of the <shreddit-post> element whose id matches the page.
      String substring = null;
      int index = 0;
      MatchResult postOpen;
      while((postOpen = RedditPostParser.findPostElement(html, index)) != null) {
         index = postOpen.getRange().getLast() + 1;
         // Only an opening tag whose decoded id equals "t3_<postId>" is selected; other posts on
         // the page are passed over.
         if(!StringsKt.startsWith(postOpen.getValue(), "</", false) && Intrinsics.areEqual(RedditPostParser.parseAttributes(postOpen.getGroupValues().get(3)).get("id"), "t3_".concat(postId))) {
            int start = postOpen.getRange().getFirst();
            // Nested shreddit-post tags adjust the depth. For example, open (1), nested open (2),
            // close (1), close (0) makes the slice end after the second close.
            int depth = 1;
            while(depth > 0) {
               MatchResult element = RedditPostParser.findPostElement(html, index);
               if(element == null) {
                  break;
               }

               depth += StringsKt.startsWith(element.getValue(), "</", false) ? -1 : 1;
               index = element.getRange().getLast() + 1;
            }

            // An unbalanced element leaves substring null, so the method returns null.
            if(depth == 0) {
               substring = html.substring(start, index);
            }

            // Only the first matching element is used, even when it is unbalanced.
            break;
         }
      }

      if(substring == null) {
         return null;
      }

      // The slice starts with the outer opening tag, so tags.get(0) is that tag. Comments and
      // script/style blocks appear here with the name "".
      List<HtmlTag> tags = SequencesKt.toList(SequencesKt.map(RedditPostParser.tagPattern.findAll(substring, 0), RedditPostParser::toHtmlTag));
      ArrayList<HtmlTag> postTags = new ArrayList<>();
      int postDepth = 0;
      for(HtmlTag tag : CollectionsKt.drop(tags, 0)) {
         if(tag.getName().equals("shreddit-post")) {
            if(tag.getClosing()) {
               // The media is built when the depth returns to zero, at the outer closing tag.
               if(--postDepth == 0) {
                  Map<String, String> attributes = tags.get(0).getAttributes();
                  PostMedia media;
                  int galleryIndex = -1;
                  // The first opening gallery-carousel among the direct content selects the
                  // gallery path; otherwise player sources and content-href are tried.
                  for(int i = 0; i < postTags.size(); i++) {
                     HtmlTag candidate = postTags.get(i);
                     if(candidate.getName().equals("gallery-carousel") && !candidate.getClosing()) {
                        galleryIndex = i;
                        break;
                     }
                  }

                  if(galleryIndex >= 0) {
                     String carouselId = postTags.get(galleryIndex).getAttributes().get("post-id");
                     // A post-id of "t3_abc" becomes "abc". A carousel naming a different post
                     // leaves images null, so no post is returned.
                     String carouselPostId = carouselId != null ? StringsKt.removePrefix(carouselId, "t3_") : null;
                     List<String> images = null;
                     // Gallery pages must be numbered 1..n, each with one direct image.
                     gallery:
                     if(carouselPostId == null || carouselPostId.equals(postId)) {
                        TreeMap<Integer, String> pages = new TreeMap<>();
                        List<String> candidates = new ArrayList<>();
                        int itemDepth = 0;
                        Integer page = null;
                        // Items are read from the tags after the carousel until the next
                        // gallery-carousel tag, whether it opens or closes.
                        for(HtmlTag item : CollectionsKt.drop(postTags, galleryIndex + 1)) {
                           String name = item.getName();
                           Map<String, String> itemAttributes = item.getAttributes();
                           boolean closing = item.getClosing();
                           if(name.equals("gallery-carousel")) {
                              // The TreeMap keeps keys sorted, so keys {1,2,3} pass against
                              // [1..3], while {1,3} fail against [1,2]. Repeated URLs are removed
                              // and the list is capped at 50.
                              if(closing && !pages.isEmpty() && CollectionsKt.toList(pages.keySet()).equals(CollectionsKt.toList(new IntRange(1, pages.size())))) {
                                 images = CollectionsKt.take(CollectionsKt.distinct(pages.values()), 50);
                              }

                              // Images stay null if the tags run out before a gallery-carousel tag
                              // is seen.
                              break gallery;
                           }

                           if(name.equals("li")) {
                              if(closing) {
                                 // Only the outermost li sets the page; nested li tags just change
                                 // the depth.
                                 if(itemDepth > 0) {
                                    itemDepth--;
                                 }

                                 if(itemDepth == 0 && page != null) {
                                    String imageUrl = null;
                                    for(String candidate : candidates) {
                                       // The first candidate that toDirectImageUrl accepts becomes
                                       // the page's image; a MediaException from it aborts
                                       // parsePost.
                                       imageUrl = RedditPostParser.toDirectImageUrl(candidate);
                                       if(imageUrl != null) {
                                          break;
                                       }
                                    }

                                    // One page without a usable image, or a repeated page number,
                                    // rejects the whole gallery.
                                    if(imageUrl == null || pages.put(page, imageUrl) != null) {
                                       break gallery;
                                    }

                                    page = null;
                                 }
                              } else {
                                 if(itemDepth == 0) {
                                    String slot = itemAttributes.get("slot");
                                    page = null;
                                    if(slot != null) {
                                       // A slot of "page-2" gives page 2. Any other slot, a
                                       // missing slot or a number too large for an int leaves page
                                       // null, so that item's images are ignored.
                                       Matcher matcher = Pattern.compile("page-([0-9]+)").matcher(slot);
                                       if(matcher.matches()) {
                                          page = StringsKt.toIntOrNull(matcher.group(1), 10);
                                       }
                                    }

                                    candidates = new ArrayList<>();
                                 }

                                 itemDepth++;
                              }
                           }

                           if(!closing && name.equals("img") && page != null) {
                              // src is tried before data-lazy-src, and data: URIs are skipped.
                              // Images in nested li tags also count toward the current page.
                              for(String source : ArraysKt.filterNotNull(new String[]{itemAttributes.get("src"), itemAttributes.get("data-lazy-src")})) {
                                 if(!StringsKt.startsWith(source, "data:", false)) {
                                    candidates.add(source);
                                 }
                              }
                           }
                        }
                     }

                     media = images != null ? new GalleryMedia(images) : null;
                  } else {
                     ArrayList<String> playerSources = new ArrayList<>();
                     for(HtmlTag candidate : postTags) {
                        // Only players in the post's direct content are seen; players inside
                        // nested posts are excluded by postTags.
                        if(candidate.getName().equals("shreddit-player") && !candidate.getClosing()) {
                           String source = candidate.getAttributes().get("src");
                           if(source != null) {
                              playerSources.add(source);
                           }
                        }
                     }

                     String playlistUrl = null;
                     // The first source that is a v.redd.it .m3u8 or .mpd playlist wins.
                     for(String source : playerSources) {
                        if(RedditPostParser.isDashPlaylistUrl(source)) {
                           playlistUrl = source;
                           break;
                        }
                     }

                     if(playlistUrl != null) {
                        media = new VideoMedia(playlistUrl);
                     } else {
                        String contentHref = attributes.get("content-href");
                        // parseRedditUri may throw MediaException here, which aborts the whole
                        // parse.
                        URI contentUri = contentHref != null ? RedditPostParser.parseRedditUri(contentHref) : null;
                        if(contentUri == null) {
                           media = null;
                        } else {
                           String imageUrl = RedditPostParser.toDirectImageUrl(contentHref);
                           if(imageUrl != null) {
                              // A single direct image is returned as a one-item gallery.
                              media = new GalleryMedia(CollectionsKt.listOf(imageUrl));
                           } else if(StringsKt.equals(contentUri.getHost(), "v.redd.it", true)) {
                              if(!playerSources.isEmpty() || !Pattern.compile("/[A-Za-z0-9]+/?").matcher(contentUri.getPath()).matches()) {
                                 media = null;
                              } else {
                                 media = new VideoMedia("https://v.redd.it/" + StringsKt.trim(contentUri.getPath(), '/') + "/DASHPlaylist.mpd");
                              }
                           } else if(!Intrinsics.areEqual(attributes.get("post-type"), "image")) {
                              String host = contentUri.getHost();
                              // The link is kept only if its host is not reddit.com, a subdomain
                              // of it, redd.it or a host ending in ".redd.it". The last two checks
                              // are case-sensitive.
                              if(!RedditPostParser.isRedditHost(host) && !Intrinsics.areEqual(host, "redd.it") && !StringsKt.endsWith(host, ".redd.it", false)) {
                                 media = new LinkMedia(contentHref);
                              } else {
                                 media = null;
                              }
                           } else {
                              media = null;
                           }
                        }
                     }
                  }

                  if(media == null) {
                     // Without usable media, no post is returned even when it has a title and
                     // author.
                     return null;
                  }

                  String title = null;
                  String rawTitle = attributes.get("post-title");
                  if(rawTitle != null) {
                     // Both the title and the author are trimmed; an empty value becomes null and
                     // a long one is cut to 512 chars.
                     String trimmed = StringsKt.trim(rawTitle).toString();
                     if(trimmed.length() > 0) {
                        title = StringsKt.take(trimmed, 512);
                     }
                  }

                  String author = null;
                  String rawAuthor = attributes.get("author");
                  if(rawAuthor != null) {
                     String trimmed = StringsKt.trim(rawAuthor).toString();
                     if(trimmed.length() > 0) {
                        author = StringsKt.take(trimmed, 512);
                     }
                  }

                  return new RedditPost(title, author, media);
               }
            } else {
               ++postDepth;
            }
         }

         // postTags holds the outer opening tag plus every other tag at depth 1. Nested posts and
         // their contents are left out.
         if(postDepth == 1 && (!tag.getName().equals("shreddit-post") || postTags.isEmpty())) {
            postTags.add(tag);
         }
      }

      // This is reached when tokenizing the slice never brings postDepth back to zero.
      return null;
   }

   public static String extractPostId(String url) throws MediaException {
      URI uri = RedditPostParser.parseRedditUri(url);
      if(uri != null) {
         String host = uri.getHost();
         if(RedditPostParser.isRedditHost(host)) {
            Pattern pattern = Pattern.compile("/(?:comments|gallery)/([a-z0-9]+)(?:/|$)");
            String rawPath = uri.getRawPath();
            if(rawPath == null) {
               rawPath = "";
            }

            Matcher matcher = pattern.matcher(rawPath);
            if(matcher.find(0)) {
               return matcher.group(1);
            }
         }
      }

      return null;
   }

   /**
    * A host matches if it equals "reddit.com" in any case or, once lower-cased, ends with
    * ".reddit.com". The leading dot rejects "notreddit.com".
    */
   public static boolean isRedditHost(String host) {
      if(!host.equalsIgnoreCase("reddit.com")) {
         String lowerHost = host.toLowerCase(Locale.ROOT);
         if(!StringsKt.endsWith(lowerHost, ".reddit.com", false)) {
            return false;
         }
      }

      return true;
   }

   // Returns the index just past the '>' that closes the tag starting at tagStart, skipping quoted values.
   public static int findTagEnd(String html, int tagStart) {
      int i = tagStart;
      while(true) {
         i++;
         // A tag that is never closed, or an unterminated quote, ends at the input length.
         if(i >= html.length()) {
            return html.length();
         }

         char ch = html.charAt(i);
         if(ch != '"' && ch != '\'') {
            if(ch != '>') {
               continue;
            }

            return i + 1;
         }

         // Jump to the matching quote, so `<a title="x>y">` ends after the final '>' and not
         // inside the value.
         i = StringsKt.indexOf(html, ch, i + 1, false);
         if(i < 0) {
            return html.length();
         }
      }
   }
}
