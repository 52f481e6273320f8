/*
 * Wraps text with Unicode direction marks and embeddings so it displays correctly inside a
 * left-to-right or right-to-left context. The nested estimator scans a CharSequence forward or
 * backward, using Character directionality classes, to find the direction that governs the start
 * and the end of the text. It can optionally treat HTML tags and entities as neutral runs.
 * unicodeWrapWith asks the heuristic for the overall direction, adds an embedding when that
 * differs from the context, and appends marks from getLeadingMark and getTrailingMark, which
 * consult the estimator. Builder picks the context from a locale or a flag and reuses the two
 * shared instances for default settings.
 */
package mobi.briderix.racing.android;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
	// Direction results: -1 is left-to-right, 1 is right-to-left, 0 is unknown.
	public static class DirectionalityEstimator {
		/**
		 * Cache of Character.getDirectionality for every char below U+0700, filled once by the
		 * static block so getCharDirectionality avoids the library call for those chars.
		 */
		public static final byte[] DIRECTIONALITY_TABLE = new byte['܀'];
		/**
		 * Scan cursor shared by all stepping methods; forward steps leave it past the char read,
		 * backward steps leave it on that char, and each estimate method resets it before
		 * scanning.
		 */
		public int index;
		public final boolean isHtml;
		public char lastChar;
		public final int length;
		public final CharSequence text;

		static {
			for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
				DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
			}
		}

		public DirectionalityEstimator(CharSequence text, boolean isHtml) {
			this.text = text;
			this.isHtml = isHtml;
			length = text.length();
		}

		// Steps back over an HTML entity ending at ';', or restores the position if none starts with '&'.
		public final byte findEntityStart() {
			int i = index;
			while (index > 0) {
				CharSequence chars = text;
				int j = index - 1;
				index = j;
				lastChar = chars.charAt(j);
				if (lastChar == '&') {
					byte b = 12;
					return b;
				}
				if (lastChar == ';')
					break;
			}
			// No '&' before the previous ';' or the start of text: undo the walk so only the ';'
			// is consumed, and report it as class 13, other neutrals.
			index = i;
			lastChar = ';';
			return 13;
		}

		/**
		 * Chars below U+0700 use the table and the rest use the library; a lone surrogate gets its
		 * own class here, since surrogate pairs are joined by the callers.
		 */
		public static byte getCharDirectionality(char c) {
			if (c < '܀')
				return DIRECTIONALITY_TABLE[c];
			return Character.getDirectionality(c);
		}

		/**
		 * Called after '&' was consumed; advances through the next ';' or to the end of the text,
		 * and reports the whole entity as 12, whitespace, either way.
		 */
		public final byte skipEntityForward() {
			while (true) {
				if (index >= length)
					return 12;
				CharSequence chars = text;
				int i = index;
				index = (i + 1);
				lastChar = chars.charAt(i);
				if (lastChar == ';')
					break;
			}
			return 12;
		}

		// Steps back over an HTML tag ending at '>', skipping quoted attribute values.
		public final byte skipTagBackward() {
			int i = index;
			while (index > 0) {
				CharSequence chars = text;
				int k = index - 1;
				index = k;
				char c = chars.charAt(k);
				lastChar = c;
				if (c == '<') {
					byte b = 12;
					return b;
				}
				// A '>' met before any '<' means the first '>' did not close a tag, so the walk is
				// abandoned.
				if (c == '>')
					break;
				// Quoted attribute values are skipped up to their matching quote, so a '<' or '>'
				// inside them does not end the tag.
				if ((c == '"') || (c == '\'')) {
					while (index > 0) {
						int m = index - 1;
						index = m;
						lastChar = text.charAt(m);
						if (lastChar == c)
							break;
					}
				}
			}
			// No opening '<' found: restore the position just before '>', so that only this char
			// is consumed, and report it as class 13.
			index = i;
			lastChar = '>';
			return 13;
		}

		// Steps forward over an HTML tag starting at '<', skipping quoted attribute values.
		public final byte skipTagForward() {
			int i = index;
			while (index < length) {
				CharSequence chars = text;
				int j = index;
				index = (j + 1);
				char c = chars.charAt(j);
				lastChar = c;
				if (c == '>') {
					byte b = 12;
					return b;
				}

				if ((c == '"') || (c == '\'')) {
					while (index < length) {
						int k = index;
						index = (k + 1);
						lastChar = text.charAt(k);
						if (lastChar == c)
							break;
					}
				}
			}
			// Unterminated tag: return to just after the '<' and report it as class 13 instead of
			// swallowing the rest of the text.
			index = i;
			lastChar = '<';
			return 13;
		}

		/**
		 * Requires index < length. A high surrogate is combined with the next char into one code
		 * point and both chars are skipped; in HTML mode, '<' and '&' start tag or entity
		 * skipping.
		 */
		public byte nextDirectionality() {
			lastChar = text.charAt(index);
			if (Character.isHighSurrogate(lastChar)) {
				int i = Character.codePointAt(text, index);
				index = (index + Character.charCount(i));
				return Character.getDirectionality(i);
			}

			index = (1 + this.index);
			byte b = getCharDirectionality(lastChar);
			if (this.isHtml)
				if (lastChar == '<')
					b = skipTagForward();
				else if (lastChar == '&')
					b = skipEntityForward();
			return b;
		}

		/**
		 * Strong classes 0, 1 and 2 at level 0 decide at once; classes 14 to 17 open a level and
		 * 18 closes one. Example: RLE followed by 'a' stops the first loop at level 1 with
		 * direction 1, so the result is 1 even though 'a' is left-to-right. Text of only spaces
		 * and digits never leaves level 0 and returns 0.
		 */
		public int estimateEntryDirection() {
			index = 0;
			int firstLevel = 0;
			int direction = 0;
			int level = 0;
			while ((index < length) && (firstLevel == 0)) {
				byte b = nextDirectionality();
				switch (b) {
				case 0:
					if (level == 0)
						return -1;
					break;
				case 1:
				case 2:
					if (level == 0)
						return 1;
					break;
				// Class 9, boundary neutral, is skipped without fixing the level.
				case 9:
					continue;
				case 14:
				case 15:
					level++;
					direction = -1;
					continue;
				case 16:
				case 17:
					level++;
					direction = 1;
					continue;
				case 18:
					level--;
					direction = 0;
					continue;
				default:
					break;
				}
				// Any other char, or a strong char inside an embedding, fixes the level of the
				// first real content and ends the loop.
				firstLevel = level;
			}
			if (firstLevel == 0)
				return 0;
			// direction still holds the last embedding opened before that char, unless a PDF reset
			// it to 0.
			if (direction != 0)
				return direction;
			// Walk back to find the embedding that opened the first strong character's level
			while (index > 0) {
				switch (previousDirectionality()) {
				case 14:
				case 15:
					if (firstLevel == level)
						return -1;
					level--;
					break;
				case 16:
				case 17:
					if (firstLevel == level)
						return 1;
					level--;
					break;
				case 18:
					// Each PDF met going back raises the level, so the opener it closes is passed
					// over.
					level++;
					break;
				default:
					break;
				}
			}
			return 0;
		}

		/**
		 * Mirror of estimateEntryDirection that walks back from the end: PDF raises the level,
		 * openers lower it, and the first non-ignored char inside an embedding records lastLevel.
		 * Example: Hebrew letters, LRE, 'ab', PDF gives PDF to level 1, 'b' sets lastLevel to 1,
		 * then LRE matches level 1 and returns -1.
		 */
		public int estimateExitDirection() {
			index = length;
			int level = 0;
			int lastLevel = 0;
			while (index > 0)
				switch (previousDirectionality()) {
				case 18:
					level++;
					break;
				case 0:
					if (level == 0)
						return -1;
					if (lastLevel == 0)
						lastLevel = level;
					break;
				case 1:
				case 2:
					if (level == 0)
						return 1;
					if (lastLevel == 0)
						lastLevel = level;
					break;
				case 14:
				case 15:
					if (lastLevel == level)
						return -1;
					level--;
					break;
				case 16:
				case 17:
					if (lastLevel == level)
						return 1;
					level--;
					break;
				case 9:
					break;
				default:
					if (lastLevel == 0)
						lastLevel = level;
					break;
				}
			return 0;
		}

		/**
		 * Requires index > 0. A low surrogate is joined with the char before it so the pair moves
		 * index by two; in HTML mode, '>' and ';' trigger backward tag or entity skipping.
		 */
		public byte previousDirectionality() {
			lastChar = text.charAt(-1 + index);
			if (Character.isLowSurrogate(lastChar)) {
				int i = Character.codePointBefore(text, index);
				index = (index - Character.charCount(i));
				return Character.getDirectionality(i);
			}

			index = (-1 + this.index);
			byte b = getCharDirectionality(lastChar);
			if (isHtml)
				if (lastChar == '>')
					b = skipTagBackward();
				else if (lastChar == ';')
					b = findEntityStart();
			return b;
		}
	}

	/**
	 * build compares against this exact instance to decide whether a shared formatter can be
	 * returned.
	 */
	public static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRST_STRONG_LTR;
	/**
	 * Left-to-right mark U+200E and right-to-left mark U+200F, placed next to wrapped text to
	 * reset the direction.
	 */
	public static final String LRM_STRING = Character.toString('\u200e');
	public static final String RLM_STRING = Character.toString('\u200f');
	/**
	 * Shared formatters with flags 2, so stereo reset is on, one for each context direction.
	 */
	public static final BidiFormatter LTR_CONTEXT_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
	public static final BidiFormatter RTL_CONTEXT_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);

	public final int flags;

	public final boolean isRtlContext;
	public final TextDirectionHeuristic textDirectionHeuristic;

	public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristic textDirectionHeuristic) {
		this.isRtlContext = isRtlContext;
		this.flags = flags;
		this.textDirectionHeuristic = textDirectionHeuristic;
	}


	/**
	 * In an LTR context, gives LRM when the text is RTL overall or ends RTL; in an RTL context,
	 * gives RLM when the text is LTR or ends LTR; otherwise an empty string. getExitDirection runs
	 * only when the heuristic result alone does not decide.
	 */
	public final String getTrailingMark(CharSequence text,
	                               TextDirectionHeuristic heuristic) {
		boolean isRtl = heuristic.isRtl(text, 0, text.length());
		if (!isRtlContext && (isRtl || getExitDirection(text) == 1)) {
			return LRM_STRING;
		}
		if (isRtlContext && (!isRtl || getExitDirection(text) == -1)) {
			return RLM_STRING;
		}
		return "";
	}

	/**
	 * Same decision as getTrailingMark, but checks how the text starts, for the mark placed before
	 * it.
	 */
	public final String getLeadingMark(CharSequence text,
	                              TextDirectionHeuristic heuristic) {
		boolean isRtl = heuristic.isRtl(text, 0, text.length());
		if (!isRtlContext && (isRtl || getEntryDirection(text) == 1)) {
			return LRM_STRING;
		}
		if (isRtlContext && (!isRtl || getEntryDirection(text) == -1)) {
			return RLM_STRING;
		}
		return "";
	}

	/**
	 * Both helpers build a fresh estimator with HTML mode off, so tags and entities count as
	 * ordinary chars.
	 */
	public static int getEntryDirection(CharSequence text) {
		return new DirectionalityEstimator(text, false).estimateEntryDirection();
	}

	public static int getExitDirection(CharSequence text) {
		return new DirectionalityEstimator(text, false).estimateExitDirection();
	}

	public static BidiFormatter getDefaultInstance() {
		return new Builder().build();
	}

	/**
	 * The result becomes the builder's RTL context when a locale is given or the default locale is
	 * used.
	 */
	public static boolean isRtlLocale(Locale locale) {
		return LayoutDirectionUtil.getLayoutDirection(locale) == 1;
	}

	/**
	 * Bit value 2 of flags enables the leading mark in unicodeWrapWith.
	 */
	public boolean isStereoResetEnabled() {
		if ((flags & 2) != 0) {
			return true;
		}
		return false;
	}

	public CharSequence unicodeWrap(CharSequence text) {
		return unicodeWrapWith(text, textDirectionHeuristic, true);
	}

	/**
	 * Null text returns null; otherwise the result is a new SpannableStringBuilder holding the
	 * optional leading mark, the text, and the trailing mark when addMarks is true.
	 */
	public CharSequence unicodeWrapWith(CharSequence text,
	                                    TextDirectionHeuristic heuristic, boolean addMarks) {
		if (text == null) {
			return null;
		}
		boolean isRtl = heuristic.isRtl(text, 0, text.length());
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if ((isStereoResetEnabled()) && (addMarks)) {
			// The mark heuristic is chosen from isRtl, so both marks follow the direction already
			// computed instead of re-running the formatter's heuristic.
			builder.append(getLeadingMark(text, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
		}
		if (isRtl != isRtlContext) {
			// Embed with RLE or LRE and close with PDF
			builder.append(isRtl ? '\u202b' : '\u202a');
			builder.append(text);
			builder.append('\u202c');
		} else {
			builder.append(text);
		}

		if (addMarks) {
			builder.append(getTrailingMark(text, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
		}
		return builder;
	}

	public static final class Builder {
		public int flags;
		public boolean isRtlContext;
		public TextDirectionHeuristic textDirectionHeuristic;

		public Builder() {
			initialize(BidiFormatter.isRtlLocale(Locale.getDefault()));
		}

		public Builder(boolean rtlContext) {
			initialize(rtlContext);
		}

		public Builder(Locale locale) {
			initialize(BidiFormatter.isRtlLocale(locale));
		}

		public static BidiFormatter getDefaultInstanceFromContext(boolean rtlContext) {
			if (rtlContext) {
				return BidiFormatter.RTL_CONTEXT_INSTANCE;
			}
			return BidiFormatter.LTR_CONTEXT_INSTANCE;
		}

		/**
		 * Every constructor goes through here, so a new builder starts with flags 2 and the
		 * default heuristic.
		 */
		public final void initialize(boolean rtlContext) {
			isRtlContext = rtlContext;
			textDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
			flags = 2;
		}

		public BidiFormatter build() {
			// Unless flags or the heuristic were changed on this builder after initialize, a
			// shared context instance is returned instead of a new object.
			if ((flags == 2) && (textDirectionHeuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC)) {
				return getDefaultInstanceFromContext(isRtlContext);
			}

			return new BidiFormatter(isRtlContext, flags, textDirectionHeuristic);
		}

	}

}
