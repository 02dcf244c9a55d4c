/*
 * Hands the link straight to the router function it was built with and returns whatever the router
 * gives.
 */
package extractors

import app.media3.ExtractionResult

/**
 * A post that links elsewhere shows what the linked page gives, through the app's own router.
 */
class LinkExtractor(private val router: suspend (String) -> ExtractionResult) {
    suspend fun extract(url: String): ExtractionResult = router(url)
}
