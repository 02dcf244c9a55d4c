package extraction

import app.media3.ExtractionFailure
import media.AuthenticationRequiredError
import media.UnsupportedUrlError

/** Pixiv's names for the viewer's failure kinds: an artwork shown only to permitted viewers. */
val Restricted: ExtractionFailure get() = AuthenticationRequiredError.INSTANCE

/** A link or artwork type the app does not show. */
val Unsupported: ExtractionFailure get() = UnsupportedUrlError.INSTANCE
