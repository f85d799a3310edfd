/*
 * Parses an FLV stream as a state machine driven by read: file header, skip, tag header, tag data,
 * then back to the skip state for the next tag. sniff only peeks to check the signature, the
 * reserved flag bits and a zero first previous-tag-size. init must hand over the ExtractorOutput
 * before read. Audio and video tag payloads go to per-type readers created from the header flags.
 * Script data, while no seek map exists, goes to timestampAdjuster, whose duration decides between
 * an IndexSeekMap and an unseekable map. tagPayload is one growable buffer reused for every tag.
 */
package com.chuanglan.shanyan_sdk;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class FlvExtractor implements Extractor {
	/**
	 * 工厂方法来创建{@link FlvExtractor}实例。
	 */
	public static final ExtractorsFactory EXTRACTORS_FACTORY = FlvExtractor::provideExtractors;

	/**
	 * Packs the three ASCII letters big-endian into 24 bits, the form readUnsignedInt24 returns
	 * for the first three bytes in sniff.
	 */
	public static final int FLV_SIGNATURE = ('F' << 16) | ('L' << 8) | 'V';

	// 状态。
	public static final int STATE_READING_FLV_HEADER = 1;
	public static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
	public static final int STATE_READING_TAG_HEADER = 3;
	public static final int STATE_READING_TAG_DATA = 4;

	// 阅读FLV标头。
	public static final int FLV_HEADER_SIZE = 9;
	/**
	 * 1 type byte, 3 data-size bytes, 3 timestamp bytes, 1 timestamp extension byte and 3
	 * stream-id bytes, as read in readTagHeader.
	 */
	public static final int FLV_TAG_HEADER_SIZE = 11;

	// 标签类型。
	public static final int TAG_TYPE_AUDIO = 8;
	public static final int TAG_TYPE_VIDEO = 9;
	public static final int TAG_TYPE_SCRIPT_DATA = 18;

	public final ParsableByteArray headerScratch; // 用于读取FLV头（签名、版本、标志和数据偏移）。
	public final ParsableByteArray tagHeaderScratch; // 用于读取标签标题。
	public final ParsableByteArray scratch; // 用于嗅探时读取签名、标志和数据偏移。
	public final TimestampAdjuster timestampAdjuster;
	public final ParsableByteArray tagPayload; // 用于读取标签数据。

	// 当前输入的状态。
	public int state;
	/**
	 * Bytes left to drop before the next tag header. readFlvHeader and readTagData set it;
	 * skipToTagHeader consumes it and resets it to 0, and seek resets it to 0.
	 */
	public int bytesToSkip;

	// 由 init 设置，用于初始化阅读器并输出轨道。
	public ExtractorOutput extractorOutput;

	public com.google.android.exoplayer2.extractor.flv.AudioTagPayloadReader audioReader;
	public com.google.android.exoplayer2.extractor.flv.VideoTagPayloadReader videoReader;

	// 由标签上的最新标题设置。
	public int tagType;

	public int tagDataSize;
	public long tagTimestampUs;

	// 读取标签数据时设置。
	public boolean outputFirstSample;
	/**
	 * Added to each raw tag time after the first sample: minus the first sample's tag time when no
	 * duration is known, otherwise 0.
	 */
	public long mediaTagTimestampOffsetUs;

	// 用于提供可寻址性信息。
	public boolean hasOutputSeekMap;

	/**
	 * Starts at the file header. tagPayload starts with no capacity and grows in readTagDataBytes.
	 */
	public FlvExtractor() {
		headerScratch = new ParsableByteArray(FLV_HEADER_SIZE);
		tagHeaderScratch = new ParsableByteArray(FLV_TAG_HEADER_SIZE);
		scratch = new ParsableByteArray(4);
		tagPayload = new ParsableByteArray();
		timestampAdjuster = new TimestampAdjuster();
		state = STATE_READING_FLV_HEADER;
	}

	public static Extractor[] createExtractors() {
		return new Extractor[]{new FlvExtractor()};
	}

	// 供 EXTRACTORS_FACTORY 使用。
	public static Extractor[] provideExtractors() {
		return createExtractors();
	}

	@Override
	public void init(ExtractorOutput output) {
		// Must run before read, which asserts that extractorOutput is non-null.
		extractorOutput = output;
	}

	@Override
	public void release() {
		// Do nothing.
	}

	@Override
	public boolean sniff(ExtractorInput input) throws IOException {
		// Peeks never consume input. Each peekFully carries on from the last, so this reads bytes
		// 0-2, the next call bytes 3-4 and the third bytes 5-8.
		input.peekFully(scratch.getData(), 0, 3);
		scratch.setPosition(0);
		if (scratch.readUnsignedInt24() != FLV_SIGNATURE) {
			return false;
		}
		// 检查保留的标志位为0。
		input.peekFully(scratch.getData(), 0, 2);
		scratch.setPosition(0);
		// The low byte is the flags byte; 0xfa keeps every bit except audio 0x04 and video 0x01,
		// so any other set bit rejects the stream.
		if ((scratch.readUnsignedShort() & 0xfa) != 0) {
			return false;
		}
		// 读取数据偏移。
		input.peekFully(scratch.getData(), 0, 4);
		scratch.setPosition(0);
		int dataOffset = scratch.readInt();

		// 回到输入流的开头，并根据文件指定的偏移量开始执行操作。
		input.resetPeekPosition();
		input.advancePeekPosition(dataOffset);

		// 首个上一标签大小应为0。
		input.peekFully(scratch.getData(), 0, 4);
		scratch.setPosition(0);

		return scratch.readInt() == 0;
	}

	@Override
	public void seek(long position, long timeUs) {
		// Position 0 re-reads the file header and restarts first-sample timing; any other position
		// is treated as the start of a tag header.
		if (position == 0) {
			state = STATE_READING_FLV_HEADER;
			outputFirstSample = false;
		} else {
			state = STATE_READING_TAG_HEADER;
		}
		bytesToSkip = 0;
	}

	@Override
	public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
		Assertions.checkStateNotNull(extractorOutput);
		// Keeps switching states until a tag's data is consumed (returns 0) or input ends at a
		// header boundary (returns -1); skipped tags do not return.
		while (true) {
			switch (state) {
				case STATE_READING_FLV_HEADER:
					if (!readFlvHeader(input)) {
						return -1;
					}
					break;
				case STATE_SKIPPING_TO_TAG_HEADER:
					skipToTagHeader(input);
					break;
				case STATE_READING_TAG_HEADER:
					if (!readTagHeader(input)) {
						return -1;
					}
					break;
				case STATE_READING_TAG_DATA:
					if (readTagData(input)) {
						return 0;
					}
					break;
				default:
					throw new IllegalStateException();
			}
		}
	}

	// 内部方法

	@RequiresNonNull("extractorOutput")
	public final boolean readFlvHeader(ExtractorInput input) throws IOException {
		// With allowEndOfInput true, input that ends before the header gives false instead of an
		// exception.
		if (!input.readFully(headerScratch.getData(), 0, FLV_HEADER_SIZE, true)) {
			return false;
		}

		headerScratch.setPosition(0);
		headerScratch.skipBytes(4); // 跳过署名和版本。
		int flags = headerScratch.readUnsignedByte();
		boolean hasAudio = (flags & 0x04) != 0;
		boolean hasVideo = (flags & 0x01) != 0;

		// The null checks keep one reader and track per type when a seek to 0 reads the header
		// again.
		if (hasAudio && audioReader == null) {
			audioReader = new com.google.android.exoplayer2.extractor.flv.AudioTagPayloadReader(extractorOutput.track(TAG_TYPE_AUDIO, 1));
		}

		if (hasVideo && videoReader == null) {
			videoReader =new com.google.android.exoplayer2.extractor.flv.VideoTagPayloadReader(extractorOutput.track(TAG_TYPE_VIDEO, 2));
		}

		extractorOutput.endTracks();

		// 跳过头部剩余部分和首个上一标签大小。
		bytesToSkip = (headerScratch.readInt() - FLV_HEADER_SIZE) + 4;

		state = STATE_SKIPPING_TO_TAG_HEADER;
		return true;
	}

	public final void skipToTagHeader(ExtractorInput input) throws IOException {
		input.skipFully(bytesToSkip);
		bytesToSkip = 0;
		state = STATE_READING_TAG_HEADER;
	}

	public final boolean readTagHeader(ExtractorInput input) throws IOException {
		if (!input.readFully(tagHeaderScratch.getData(), 0, FLV_TAG_HEADER_SIZE, true)) {
			return false;
		}

		tagHeaderScratch.setPosition(0);
		tagType = tagHeaderScratch.readUnsignedByte();
		tagDataSize = tagHeaderScratch.readUnsignedInt24();
		tagTimestampUs = tagHeaderScratch.readUnsignedInt24();
		// The extension byte supplies bits 24-31 of the millisecond time, and the result is
		// multiplied by 1000 for microseconds: lower bytes 100 with extension 0 give 100,000 µs.
		tagTimestampUs = ((tagHeaderScratch.readUnsignedByte() << 24) | tagTimestampUs) * 1000L;
		tagHeaderScratch.skipBytes(3); // 流ID
		state = STATE_READING_TAG_DATA;

		return true;
	}

	@RequiresNonNull("extractorOutput")
	public final boolean readTagData(ExtractorInput input) throws IOException {
		boolean wasConsumed = true;
		boolean wasSampleOutput = false;
		// Taken before the first-sample check below, so the first sample uses the pre-sample rule
		// in getCurrentTimestampUs.
		long timestampUs = getCurrentTimestampUs();

		if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
			// A media tag forces an unseekable map if none was written yet, and script data that
			// comes later is then skipped by the next branch.
			outputSeekMap();
			wasSampleOutput = audioReader.consume(readTagDataBytes(input), timestampUs);
		} else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
			outputSeekMap();
			wasSampleOutput = videoReader.consume(readTagDataBytes(input), timestampUs);
		} else if (tagType == TAG_TYPE_SCRIPT_DATA && !hasOutputSeekMap) {
			// Only an IndexSeekMap is written here, and only when the duration is not
			// -9223372036854775807L (Long.MIN_VALUE + 1).
			wasSampleOutput = timestampAdjuster.consume(readTagDataBytes(input), timestampUs);
			long durationUs = timestampAdjuster.getDurationUs();
			if (durationUs != -9223372036854775807L) {
				extractorOutput.seekMap(new IndexSeekMap(timestampAdjuster.getKeyFrameTagPositions(), timestampAdjuster.getKeyFrameTimesUs(), durationUs));
				hasOutputSeekMap = true;
			}
		} else {
			// Reached by unknown types, by script data after a seek map, and by media tags with no
			// reader. wasConsumed false makes read go on to the next tag.
			input.skipFully(tagDataSize);
			wasConsumed = false;
		}

		if (!outputFirstSample && wasSampleOutput) {
			outputFirstSample = true;
			// With no duration, a first sample whose tag is at 5,000,000 µs gets time 0 and offset
			// -5,000,000, so a later tag at 5,040,000 µs maps to 40,000 µs.
			mediaTagTimestampOffsetUs =
					timestampAdjuster.getDurationUs() == -9223372036854775807L ? -tagTimestampUs : 0;
		}

		// Every tag is followed by a 4-byte previous-tag-size field, which is skipped before the
		// next header.
		bytesToSkip = 4; // 上一标签大小
		state = STATE_SKIPPING_TO_TAG_HEADER;
		return wasConsumed;
	}

	public final ParsableByteArray readTagDataBytes(ExtractorInput input) throws IOException {
		// Grows to the larger of double the capacity and tagDataSize: capacity 0 with a 300-byte
		// tag gives 300, then a 500-byte tag gives 600. Smaller tags reuse the array.
		if (tagDataSize > tagPayload.capacity()) {
			tagPayload.reset(new byte[Math.max(tagPayload.capacity() * 2, tagDataSize)], 0);
		} else {
			tagPayload.setPosition(0);
		}
		// The limit keeps readers to this tag's bytes even when the array is larger.
		tagPayload.setLimit(tagDataSize);
		input.readFully(tagPayload.getData(), 0, tagDataSize);

		return tagPayload;
	}

	@RequiresNonNull("extractorOutput")
	public final void outputSeekMap() {
		// At most one seek map is written: this unseekable one or the IndexSeekMap from script
		// data, whichever comes first.
		if (!hasOutputSeekMap) {
			extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
			hasOutputSeekMap = true;
		}
	}

	public final long getCurrentTimestampUs() {
		// Before the first sample it is 0 without a known duration, otherwise the raw tag time;
		// after it, the raw time plus the offset.
		return outputFirstSample
				? mediaTagTimestampOffsetUs + tagTimestampUs
				: timestampAdjuster.getDurationUs() == -9223372036854775807L ? 0 : tagTimestampUs;
	}
}
