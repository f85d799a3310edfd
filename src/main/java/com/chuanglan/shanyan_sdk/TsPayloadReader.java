package com.chuanglan.shanyan_sdk;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.List;
import androidx.annotation.Nullable;

/** Parses the payload of a TS packet. */
public interface TsPayloadReader {

  /** Factory of {@link TsPayloadReader} instances. */
  interface PayloadReaderFactory {

    /** Returns an initial set of {@link TsPayloadReader} instances to discover. */
    SparseArray<TsPayloadReader> createInitialPayloadReaders();

    /**
     * Creates a payload reader for the given stream type, or returns null if the stream type is not
     * supported.
     *
     * @param streamType Program element stream type.
     * @param esInfo Information about the elementary stream.
     */
    @Nullable
    TsPayloadReader createPayloadReader(int streamType, PayloadInfo esInfo);
  }

  /** Contains information about an elementary stream. */
  final class PayloadInfo {

    /**
     * Program element stream type, as passed to createPayloadReader.
     */
    public final int streamType;

    /** The language, or null if unknown or irrelevant. */
    @Nullable public final String language;

    /** The list of registration descriptors; empty when none were given. */
    public final List<Registration> descriptors;

    /** The data contained in the ES_info section. */
    public final byte[] extraData;

    /** Creates an instance. */
    public PayloadInfo(
        int streamType,
        @Nullable String language,
        @Nullable List<Registration> descriptors,
        byte[] extraData) {
      this.streamType = streamType;
      this.language = language;
      // Null becomes an empty list. A non-null list is wrapped as a read-only view, so later
      // changes to the caller's list still show through.
      this.descriptors =
          descriptors == null ? Collections.emptyList() : Collections.unmodifiableList(descriptors);
      // Stored by reference, not copied.
      this.extraData = extraData;
    }
  }

  /** Contains the contents of a registration descriptor. */
  final class Registration {

    /**
     * All three values are kept exactly as given. data is not copied.
     */
    public final String name;
    public final int id;
    public final byte[] data;

    /** Creates an instance. */
    public Registration(String name, int id, byte[] data) {
      this.name = name;
      this.id = id;
      this.data = data;
    }
  }

  /** Generates track ids and format id strings. */
  final class TrackIdGenerator {

    /**
     * Marks "no id generated yet". A real track id equal to Integer.MIN_VALUE cannot be told apart
     * from this.
     */
    public static final int UNSET_ID = Integer.MIN_VALUE;

    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;

    public int nextId;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int idIncrement) {
      this(UNSET_ID, firstTrackId, idIncrement);
    }

    public TrackIdGenerator(int firstTrackIdOfGroup, int firstTrackId, int idIncrement) {
      // With a group id of 3 the prefix is "3/". Without a group it is empty.
      formatIdPrefix =
          firstTrackIdOfGroup != Integer.MIN_VALUE ? firstTrackIdOfGroup + "/" : "";
      this.firstTrackId = firstTrackId;
      this.trackIdIncrement = idIncrement;
      nextId = UNSET_ID;
      formatId = "";
    }

    public void generateNewId2() {
      // The first call gives firstTrackId, and each later call adds the increment. With first 2
      // and increment 4: 2, 6, 10. With prefix "3/", formatId is "3/2", "3/6" and so on.
      nextId = (nextId == UNSET_ID) ? firstTrackId : nextId + trackIdIncrement;
      formatId = formatIdPrefix + nextId;
    }

    public String getFormatId() {
      ensureIdGenerated();
      return formatId;
    }

    public int getNextTrackId() {
      ensureIdGenerated();
      return nextId;
    }

    /**
     * Both getters throw until generateNewId2 has run at least once.
     */
    public final void ensureIdGenerated() {
      if (nextId == Integer.MIN_VALUE) {
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
    }
  }

  /** Flags that specify the properties of the intended reader for the elementary stream. */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  @interface Flags {}

  /**
   * Distinct bits (1, 2, 4), so they can be OR-ed together.
   */
  int FLAG_PRIMARY = 1;
  int FLAG_SECONDARY = 1 << 1;
  int FLAG_TERTIARY = 1 << 2;

  /**
   * Initializes the reader.
   *
   * @param timestampAdjuster Timestamp adjuster of samples to be packetized by the reader.
   * @param extractorOutput Wraps the track IDs, formats and output for each reader.
   * @param idGenerator Generates unique track IDs.
   */
  void init(
      TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

  /** Notifies the reader that a seek has occurred. */
  void seek();

  /**
   * Implementations may throw ParserException while reading data.
   */
  void consume(ParsableByteArray data, int flags) throws ParserException;
}
