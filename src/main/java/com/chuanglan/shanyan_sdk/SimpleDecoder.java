package com.chuanglan.shanyan_sdk;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

/**
 * 简单解码器，用于在后台线程上运行解码。
 *
 * <p>子类必须实现方法：
 *
 * <ul>
 *   <li>{@link #createInputBuffer}：提供输入缓冲区的新实例。
 *   <li>{@link #createOutputBuffer}：提供输出缓冲区的新实例。
 *   <li>{@link #createUnexpectedException}：将解码时抛出的意外异常封装为解码异常。
 *   <li>{@link #decode}：在后台线程上执行实际解码工作。
 * </ul>
 *
 * @param <I> 要解码的输入缓冲区类型。
 * @param <O> 解码的输出缓冲区类型。
 * @param <E> 在解码期间引发的异常类型。
 */
public abstract class SimpleDecoder<
        I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException>
    implements Decoder<I, O, E> {

  /**
   * Guards the buffer pools, both queues, exception, flushed and released, which are shared with
   * the decode thread.
   */
  public final Object lock;
  /**
   * Used as a stack: slots below availableInputBufferCount are free, dequeue pops the top and
   * recycle pushes onto it.
   */
  public final I[] availableInputBuffers;
  public final O[] availableOutputBuffers;
  public final ArrayDeque<I> queuedInputBuffers;
  public final ArrayDeque<O> queuedOutputBuffers;
  public final Thread decodeThread;

  public @Nullable I dequeuedInputBuffer;
  public @Nullable E exception;
  public boolean flushed;
  public int skippedOutputBufferCount;
  public int availableInputBufferCount;
  public int availableOutputBufferCount;
  public boolean released;

  /**
   * @param inputBuffers      要使用的输入缓冲区。
   * @param outputBuffers     要使用的输出缓冲区。
   */
  public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
    lock = new Object();
    queuedInputBuffers = new ArrayDeque<>();
    queuedOutputBuffers = new ArrayDeque<>();

    this.availableInputBuffers = inputBuffers;
    availableInputBufferCount = inputBuffers.length;
    for (int i = 0; i < availableInputBufferCount; i++) {
      // Runs during the superclass constructor, before subclass fields are initialized, so
      // createInputBuffer and createOutputBuffer must not rely on them.
      availableInputBuffers[i] = createInputBuffer();
    }

    this.availableOutputBuffers = outputBuffers;
    availableOutputBufferCount = outputBuffers.length;
    for (int i = 0; i < availableOutputBufferCount; i++) {
      availableOutputBuffers[i] = createOutputBuffer();
    }

    decodeThread =
        new Thread("ExoPlayer:SimpleDecoder") {
          @Override
          public void run() {
            decodeLoop();
          }
        };
    // The thread starts at once and blocks until an input is queued and an output slot is free.
    decodeThread.start();
  }

  /**
   * 设置所有输入缓冲区的初始大小。
   *
   * <p>只能在所有输入缓冲区都可用时调用。
   *
   * @param size 每个输入缓冲区的大小（以字节为单位）。
   */
  public final void setInitialInputBufferSize(int size) {
    // Only valid while every input buffer is back in the pool.
    Assertions.checkState(availableInputBufferCount == availableInputBuffers.length);
    for (I inputBuffer : availableInputBuffers) {
      inputBuffer.ensureSpaceForWrite(size);
    }
  }

  @Override
  @Nullable
  public final I dequeueInputBuffer() throws E {
    synchronized (lock) {
      maybeThrowException();
      // The caller may hold one input buffer at a time and must queue it before dequeuing another.
      Assertions.checkState(dequeuedInputBuffer == null);
      dequeuedInputBuffer =
          availableInputBufferCount == 0
              ? null
              : availableInputBuffers[--availableInputBufferCount];
      return dequeuedInputBuffer;
    }
  }

  @Override
  public final void queueInputBuffer(I inputBuffer) throws E {
    synchronized (lock) {
      maybeThrowException();
      // Only the buffer returned by the last dequeueInputBuffer call is accepted.
      Assertions.checkArgument(inputBuffer == dequeuedInputBuffer);
      queuedInputBuffers.addLast(inputBuffer);
      maybeNotifyDecodeLoop();
      dequeuedInputBuffer = null;
    }
  }

  @Override
  @Nullable
  public final O dequeueOutputBuffer() throws E {
    synchronized (lock) {
      maybeThrowException();
      return queuedOutputBuffers.isEmpty() ? null : queuedOutputBuffers.removeFirst();
    }
  }

  @CallSuper
  public void releaseOutputBuffer(O outputBuffer) {
    synchronized (lock) {
      recycleOutputBuffer(outputBuffer);
      maybeNotifyDecodeLoop();
    }
  }

  /**
   * 回收已取出和排队的输入缓冲区，并释放排队的输出缓冲区。
   *
   * @see Decoder#flush()
   */
  @Override
  public final void flush() {
    synchronized (lock) {
      // The decode thread drops output from a decode already in progress and passes reset to the
      // next decode call.
      flushed = true;
      skippedOutputBufferCount = 0;
      if (dequeuedInputBuffer != null) {
        recycleInputBuffer(dequeuedInputBuffer);
        dequeuedInputBuffer = null;
      }
      while (!queuedInputBuffers.isEmpty()) {
        recycleInputBuffer(queuedInputBuffers.removeFirst());
      }
      while (!queuedOutputBuffers.isEmpty()) {
        queuedOutputBuffers.removeFirst().release();
      }
    }
  }

  @CallSuper
  @Override
  public void release() {
    synchronized (lock) {
      released = true;
      // Wakes the decode thread even when canDecode is false, so its wait loop sees released and
      // ends before join returns.
      lock.notify();
    }
    try {
      decodeThread.join();
    } catch (InterruptedException e) {
      // Restores the interrupt flag; release then returns without waiting for the thread.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * 创建输入缓冲区的新实例。此方法从{@link #SimpleDecoder}构造函数调用。
   *
   * @return 一个新的输入缓冲区。
   */
  public abstract I createInputBuffer();

  /**
   * 创建输出缓冲区的新实例。此方法从{@link #SimpleDecoder}构造函数调用。
   *
   * @return 一个新的输出缓冲区。
   */
  public abstract O createOutputBuffer();

  /**
   * 将解码期间抛出的意外异常封装为解码异常。
   *
   * @param error 要封装为{@link DecoderException}的意外异常。
   */
  public abstract E createUnexpectedException(Throwable error);

  /**
   * 将输入缓冲区解码到输出缓冲区。
   *
   * @param inputBuffer 要解码的输入缓冲区。
   * @param outputBuffer 用于输出的输出缓冲区。
   * @param reset 解码器是否已刷新。
   * @return 解码成功时为{@code null}，否则为解码异常。
   */
  @Nullable
  public abstract E decode(I inputBuffer, O outputBuffer, boolean reset);

  public final void maybeNotifyDecodeLoop() {
    if (canDecode()) {
      // The decode thread is the only waiter on lock in this class, so notify rather than
      // notifyAll suffices.
      lock.notify();
    }
  }

  public final void recycleInputBuffer(I inputBuffer) {
    inputBuffer.clear();
    availableInputBuffers[availableInputBufferCount++] = inputBuffer;
  }

  public final void recycleOutputBuffer(O outputBuffer) {
    outputBuffer.clear();
    availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
  }

  /**
   * A stored decode error is rethrown by every later dequeue or queue call; flush does not clear
   * it.
   */
  public final void maybeThrowException() throws E {
    @Nullable E exception = this.exception;
    if (exception != null) {
      throw exception;
    }
  }

  /**
   * @throws InterruptedException 如果线程等待时被中断。
   * @return 如果已处理下一个输入缓冲区，则返回true；解码器被释放或解码出错时返回false。
   */
  public final boolean decodeNextBuffer() throws InterruptedException {
    I inputBuffer;
    O outputBuffer;
    boolean resetDecoder;
    synchronized (lock) {
      // Loops because wait can return without a notify.
      while (!released && !canDecode()) {
        lock.wait();
      }
      if (released) {
        return false;
      }
      inputBuffer = queuedInputBuffers.removeFirst();
      outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
      // flushed is consumed here, so reset is passed to exactly one decode call.
      resetDecoder = flushed;
      flushed = false;
    }

    if (inputBuffer.isEndOfStream()) {
      // End-of-stream input is not decoded; the output carries only flag 4.
      outputBuffer.addFlag(4);
    } else {
      if (inputBuffer.isDecodeOnly()) {
        outputBuffer.addFlag(Integer.MIN_VALUE);
      }
      if (inputBuffer.isFirstSample()) {
        outputBuffer.addFlag(134217728);
      }
      // Decode inputBuffer within this try block.
      E exception = null;
      try {
        exception = decode(inputBuffer, outputBuffer, resetDecoder);
      } catch (RuntimeException e) {
        // Unexpected decoder failures are reported as regular decoder errors.
        exception = createUnexpectedException(e);
      } catch (OutOfMemoryError e) {
        exception = createUnexpectedException(e);
      }

      // After an error the loop ends, and this input and output buffer are never recycled.
      if (exception != null) {
        synchronized (lock) {
          this.exception = exception;
        }
        return false;
      }
    }

    synchronized (lock) {
      // Checked again because flush may have run while decode was outside the lock.
      if (flushed) {
        // The decoder has been flushed since it was dequeued.
        outputBuffer.release();
      } else if (outputBuffer.isDecodeOnly()) {
        // Discard output buffers flagged as decode only.
        skippedOutputBufferCount++;
        outputBuffer.release();
      } else {
        // Queue the decoded output buffer to be dequeued by the consumer.
        outputBuffer.skippedOutputBufferCount = skippedOutputBufferCount;
        skippedOutputBufferCount = 0;
        queuedOutputBuffers.addLast(outputBuffer);
      }
      recycleInputBuffer(inputBuffer);
    }
    return true;
  }

  /** 如果我们有一个输入缓冲区并且一个可用的输出缓冲区，则返回true。 */
  public final boolean canDecode() {
    return !queuedInputBuffers.isEmpty() && (availableOutputBufferCount > 0);
  }

  public final void decodeLoop() {
    try {
      // decodeNextBuffer returns false when the thread is released.
      while (decodeNextBuffer()) {}
    } catch (InterruptedException e) {
      // An interrupt during wait ends the thread with an unchecked exception.
      throw new IllegalStateException(e);
    }
  }
}
