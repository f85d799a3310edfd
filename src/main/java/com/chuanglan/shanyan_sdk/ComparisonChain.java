package com.chuanglan.shanyan_sdk;

import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import java.util.Comparator;
import com.google.common.annotations.GwtCompatible;

/**
 * Utility for making multiple successive comparisons. A chain is begun with {@link #start},
 * followed by compare calls, which have no effect once an inequality has been found. Call
 * {@link #result} to obtain the final result value.
 */
@GwtCompatible
public abstract class ComparisonChain {

  /** Begins a fluent chain of comparisons. */
  public static ComparisonChain start() {
    // Always the same shared instance, since an undecided chain holds no state.
    return ACTIVE;
  }

  /**
   * The undecided state: each compare either stays here on equality or moves to a fixed result.
   */
  public static final ComparisonChain ACTIVE =
      new ComparisonChain() {
        public ComparisonChain classify(final int result) {
          // Only the sign counts; for example a compareTo of 42 becomes GREATER, whose result is
          // 1.
          return (result < 0)
              ? LESS
              : ((result > 0) ? GREATER : ACTIVE);
        }

        @Override
        public ComparisonChain compare(Comparable<?> left, Comparable<?> right) {
          // Raw cast: a left value that cannot accept the right type throws ClassCastException,
          // and a null left throws NullPointerException.
          return classify(((Comparable) left).compareTo(right));
        }

        @Override
        public <T> ComparisonChain compare(
            @NullableElement T left, @NullableElement T right, Comparator<T> comparator) {
          return classify(comparator.compare(left, right));
        }

        @Override
        public ComparisonChain compare(int left, int right) {
          return classify(Ints.compare(left, right));
        }

        @Override
        public ComparisonChain compare(long left, long right) {
          return classify(Longs.compare(left, right));
        }

        @Override
        public ComparisonChain compare(float left, float right) {
          return classify(Float.compare(left, right));
        }

        @Override
        public ComparisonChain compare(double left, double right) {
          return classify(Double.compare(left, right));
        }

        @Override
        public ComparisonChain compareTrueFirst(boolean left, boolean right) {
          // Arguments are swapped, so true sorts before false.
          return classify(Booleans.compare(right, left)); // reversed
        }

        @Override
        public ComparisonChain compareFalseFirst(boolean left, boolean right) {
          return classify(Booleans.compare(left, right));
        }

        @Override
        public int result() {
          // Reached only if no compare found a difference.
          return 0;
        }
      };

  public ComparisonChain() {}

  /** Breaks a tie in the current comparison by comparing two {@link Comparable} instances. */
  public abstract ComparisonChain compare(Comparable<?> left, Comparable<?> right);

  /**
   * Breaks a tie in the current comparison using the provided {@code comparator} to compare the two
   * values.
   */
  public abstract <T> ComparisonChain compare(
      @NullableElement T left, @NullableElement T right, Comparator<T> comparator);

  /** Breaks a tie in the current comparison by comparing two {@code int} values. */
  public abstract ComparisonChain compare(int left, int right);

  /** Breaks a tie in the current comparison by comparing two {@code long} values. */
  public abstract ComparisonChain compare(long left, long right);

  /** Breaks a tie in the current comparison by comparing two {@code float} values. */
  public abstract ComparisonChain compare(float left, float right);

  /** Breaks a tie in the current comparison by comparing two {@code double} values. */
  public abstract ComparisonChain compare(double left, double right);

  /** Unboxes both values and compares them with {@code false} first. */
  @Deprecated
  public final ComparisonChain compareFalseFirst(Boolean left, Boolean right) {
    // Unboxing a null argument throws NullPointerException.
    return compareFalseFirst((boolean) left, (boolean) right);
  }

  /** Breaks a tie in the current comparison by comparing two {@code boolean} values. */
  public abstract ComparisonChain compareTrueFirst(boolean left, boolean right);

  /** Breaks a tie in the current comparison by comparing two {@code boolean} values. */
  public abstract ComparisonChain compareFalseFirst(boolean left, boolean right);

  /**
   * Ends this comparison and returns the result: {@code 0} if no inequality was discovered,
   * otherwise {@code -1} or {@code 1} from the first inequality.
   */
  public abstract int result();

  /**
   * A decided chain: every further compare is ignored and returns this same instance.
   */
  public static final class Result extends ComparisonChain {
    public final int result;

    public Result(int result) {
      this.result = result;
    }

    @Override
    public ComparisonChain compare(Comparable<?> left, Comparable<?> right) {
      return this;
    }

    @Override
    public <T> ComparisonChain compare(
        @NullableElement T left, @NullableElement T right, Comparator<T> comparator) {
      return this;
    }

    @Override
    public ComparisonChain compare(int left, int right) {
      return this;
    }

    @Override
    public ComparisonChain compare(long left, long right) {
      return this;
    }

    @Override
    public ComparisonChain compare(float left, float right) {
      return this;
    }

    @Override
    public ComparisonChain compare(double left, double right) {
      return this;
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
      return this;
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
      return this;
    }

    @Override
    public int result() {
      return result;
    }
  }

  /**
   * Shared instances, so a decided chain never allocates.
   */
  public static final ComparisonChain LESS = new Result(-1);
  public static final ComparisonChain GREATER = new Result(1);
}
