/*
 * Renders an HTML string as Compose text. The string is cleaned, parsed by HtmlCompat into a
 * Spanned, then rebuilt span by span into an AnnotatedString with bold, italic, underline and link
 * styles plus "URL" annotations. Parsing and rebuilding are cached with remember. Text draws the
 * result when no URL handler is given; otherwise ClickableText draws it and routes taps on links
 * to the handler.
 */
package app.dialog

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import app.designSystem.typography.ThemeHolder
import gr.dorvovik.whatsup.DSQApplication

@Composable
fun HtmlText(
  html: String,
  modifier: Modifier = Modifier,
  textStyle: TextStyle = TextStyle.Default,
  linkStyle: TextStyle = TextStyle.Default,
  softWrap: Boolean = true,
  overflow: TextOverflow = TextOverflow.Clip,
  maxLines: Int = Int.MAX_VALUE,
  color: Color = Color.Unspecified,
  textAlign: TextAlign = TextAlign.Start,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  onUrlClick: ((String) -> Unit)? = null,
) {
  // HTML parsing collapses raw newlines into whitespace, so real newlines and literal backslash-n
  // pairs become <br>. For example, "a\nb" becomes "a<br>b". Paragraphs holding only &nbsp; are
  // removed.
  val cleanedHtml = html
    .replace("<p>&nbsp;</p>", "")
    .replace("\n", "<br>")
    .replace("\\n", "<br>")

  // Parsed once per distinct cleanedHtml; trailing newline characters from the parse are trimmed
  // so no blank line trails the text.
  val spanned: Spanned = remember(cleanedHtml) {
    SpannedString.valueOf(
      HtmlCompat.fromHtml(cleanedHtml, HtmlCompat.FROM_HTML_MODE_COMPACT, null, null).trimEnd('\n'),
    )
  }
  // Upper bound for collecting spans and for appending the unstyled tail.
  val originalLength = spanned.length

  // color and textAlign override textStyle only when they differ from Unspecified and Start, so
  // passing Start cannot replace a Center alignment set in textStyle.
  val combinedTextStyle = textStyle.copy(
    color = if (color != Color.Unspecified) color else textStyle.color,
    textAlign = if (textAlign != TextAlign.Start) textAlign else textStyle.textAlign,
  )
  ThemeHolder.theme.textStyles.caption.toTextStyle()

  // lastEnd counts how many characters of spanned have been appended. Every character is appended
  // once and in order, so builder offsets match spanned offsets and span start/end can be reused
  // directly.
  val annotatedString = remember(linkStyle, spanned) {
    buildAnnotatedString {
      val spans: Array<out Any> = spanned.getSpans(0, originalLength, Any::class.java)
      var lastEnd = 0

      spans.forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)

        // Unstyled text before the span is appended first. For "Hi <b>there</b>", the span starts
        // at 3 while lastEnd is 0, so "Hi " is appended.
        if (start > lastEnd) {
          val prefixTxt = spanned.subSequence(lastEnd, start).toString()

          append(
            prefixTxt,
          )
        }

        when (span) {
          is StyleSpan -> {
            // NORMAL and unrecognised styles give null, so no style is added.
            when (span.style) {
              Typeface.NORMAL -> { null }
              Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold, color = color)
              Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic, color = color)
              Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic, color = color)
              else -> null
            }?.let { addStyle(it, start, end) }
          }

          is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
          is URLSpan -> {
            addStyle(
              style = linkStyle.toSpanStyle().copy(
                color = DSQApplication.palette().contentColor().toColor(),
                textDecoration = TextDecoration.Underline,
              ),
              start = start,
              end = end,
            )
            // Stores the link target under the "URL" tag over the same range; the click handler
            // reads it back.
            addStringAnnotation("URL", span.url, start, end)
          }
        }
        // Nested spans cover text that was already appended; only add the uncovered part.
        if (end > lastEnd) {
          // Example: an outer span 0..10 appends all ten characters. A nested span 2..5 then
          // appends nothing, and a span 8..12 appends only 10..12.
          append(
            spanned.subSequence(maxOf(start, lastEnd), end).toString(),
          )

          lastEnd = end
        }
      }

      // Appends any text after the last span unstyled.
      if (lastEnd < originalLength) {
        append(spanned.subSequence(lastEnd, originalLength).toString())
      }
    }
  }

  // With no handler, plain Text is used and links are styled but not clickable.
  if (onUrlClick == null) {
    Text(
      text = annotatedString,
      modifier = modifier,
      style = combinedTextStyle,
      softWrap = softWrap,
      overflow = overflow,
      maxLines = maxLines,
      onTextLayout = onTextLayout,
    )
  } else {
    // Remembered so the same lambda is kept until the text or handler changes. Only the first
    // "URL" annotation at the tapped offset is used, and taps outside links do nothing.
    val onClick = remember(annotatedString, onUrlClick) {
      { offset: Int ->
        annotatedString.getStringAnnotations("URL", offset, offset)
          .firstOrNull()?.let {
            onUrlClick(it.item)
          }
        // Without this, the let expression would make the lambda return Unit? instead of Unit.
        Unit
      }
    }
    ClickableText(
      text = annotatedString,
      modifier = modifier,
      style = combinedTextStyle,
      softWrap = softWrap,
      overflow = overflow,
      maxLines = maxLines,
      onTextLayout = onTextLayout,
      onClick = onClick,
    )
  }
}
