package app.bootstrap

/**
 * One tag found by RedditPostParser.tagPattern: its lower-cased name, its quoted attributes and
 * whether it closes an element.
 */
data class HtmlTag(val name: String, val attributes: Map<String, String>, val closing: Boolean)
