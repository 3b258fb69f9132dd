/*
 * Immutable message record with nine required strings and one long, built through the
 * package-private constructor. Every string is null-checked on construction, and random_min is a
 * primitive that needs no check, so the rest of the class never guards against null. equals,
 * hashCode and toString cover all ten fields in declaration order, and equals accepts any Message
 * implementation by reading its accessors.
 */
package com.ls.energy.ui.data;

final class AutoParcel_Message extends Message {
  private final String after_open;
  private final long random_min;
  private final String display_type;
  private final String mobile;
  private final String msg_id;
  private final String read;
  private final String text;
  private final String ticker;
  private final String time;
  private final String title;

  AutoParcel_Message(
      String after_open,
      long random_min,
      String display_type,
      String mobile,
      String msg_id,
      String read,
      String text,
      String ticker,
      String time,
      String title) {
    // The first null string in parameter order is the one reported. random_min, which sits between
    // after_open and display_type, is skipped because a long cannot be null.
    if (after_open == null) {
      throw new NullPointerException("Null after_open");
    }
    this.after_open = after_open;
    this.random_min = random_min;
    if (display_type == null) {
      throw new NullPointerException("Null display_type");
    }
    this.display_type = display_type;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (msg_id == null) {
      throw new NullPointerException("Null msg_id");
    }
    this.msg_id = msg_id;
    if (read == null) {
      throw new NullPointerException("Null read");
    }
    this.read = read;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (ticker == null) {
      throw new NullPointerException("Null ticker");
    }
    this.ticker = ticker;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public String after_open() {
    return after_open;
  }

  @Override
  public long random_min() {
    return random_min;
  }

  @Override
  public String display_type() {
    return display_type;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String msg_id() {
    return msg_id;
  }

  @Override
  public String read() {
    return read;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String ticker() {
    return ticker;
  }

  @Override
  public String time() {
    return time;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    // Every field is printed verbatim, text included, so the result carries the whole message
    // content.
    return "Message{"
        + "after_open=" + after_open + ", "
        + "random_min=" + random_min + ", "
        + "display_type=" + display_type + ", "
        + "mobile=" + mobile + ", "
        + "msg_id=" + msg_id + ", "
        + "read=" + read + ", "
        + "text=" + text + ", "
        + "ticker=" + ticker + ", "
        + "time=" + time + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Message) {
      Message that = (Message) o;
      // random_min is compared with == as a primitive. The strings use equals, so equal content in
      // distinct String objects still matches.
      return (this.after_open.equals(that.after_open()))
          && (this.random_min == that.random_min())
          && (this.display_type.equals(that.display_type()))
          && (this.mobile.equals(that.mobile()))
          && (this.msg_id.equals(that.msg_id()))
          && (this.read.equals(that.read()))
          && (this.text.equals(that.text()))
          && (this.ticker.equals(that.ticker()))
          && (this.time.equals(that.time()))
          && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same chain as the other value classes here: multiply by 1000003, then XOR in each field's
    // hash, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= after_open.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XOR-ing its high half onto its low half, as
    // Long.hashCode does. random_min = 5 gives 5, and random_min = 1L << 32 gives 1, because the
    // high half 1 lands on a low half of 0.
    h ^= (int) ((random_min >>> 32) ^ random_min);
    h *= 1000003;
    h ^= display_type.hashCode();
    h *= 1000003;
    h ^= mobile.hashCode();
    h *= 1000003;
    h ^= msg_id.hashCode();
    h *= 1000003;
    h ^= read.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= ticker.hashCode();
    h *= 1000003;
    h ^= time.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    return h;
  }
}
