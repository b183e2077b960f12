/*
 * Drives the encoders through a ProtoEncoderContext that writes into an in-memory stream, and
 * compares what was written as space-separated hex bytes. The encoders map is shared with the
 * context, so a test can register an encoder for a nested type before encoding and see it used.
 * Further tests check three things. Every handler class in two packages must load. Wrong input
 * must be refused before any byte is written. Integer fields must follow the int encoding set on
 * their descriptor.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.handlers.ChainedHandler1A;
import app.handlers.DoubleStepHandlerQ2;
import app.handlers.TypeChainBinderAlpha;
import descriptors.DescriptorBuilder;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import events.Event;
import io.sentry.d_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import metrics.AggregatedStatsBuilder;
import org.junit.Test;

public class EncoderTest {
  private final Map<Class<?>, events.EventHandler> encoders = new HashMap<>();
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final ProtoEncoderContext ctx = new ProtoEncoderContext(out, encoders);

  /**
   * Renders every byte written so far as uppercase two-digit hex separated by single spaces, for
   * example {8, 0} gives "08 00"; an empty stream gives the empty string. Tests call out.reset()
   * to start a new case.
   */
  private String hex() {
    StringBuilder s = new StringBuilder();
    for (byte b : out.toByteArray()) {
      s.append(String.format(" %02X", b));
    }
    return s.toString().trim();
  }

  /**
   * Builds a descriptor named f from a DescriptorBuilder carrying the given tag and int encoding,
   * so integer tests can pick the encoding per field.
   */
  private static FieldDescriptor field(int tag, IntEncoding intEncoding) {
    DescriptorBuilder builder = new DescriptorBuilder(7);
    builder.tag = tag;
    builder.intEncoding = intEncoding;
    return new FieldDescriptor("f", d_2.x(d_2.t(ProtoField.class, builder.build())));
  }

  @Test
  public void everyEncoderClassLoadsAndRunsItsTagChain() throws Exception {
    // Finds the compiled classes directory from ProtoField's code source and lists the top-level
    // class files of both packages, skipping names with $, which mark nested or anonymous classes.
    // Each class is loaded without initialising it, and only EventHandler implementations are then
    // initialised so their static setup runs. Exactly 100 such classes must be found.
    File root = new File(ProtoField.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    ClassLoader loader = getClass().getClassLoader();
    int encoderClasses = 0;
    for (String pkg : new String[] {"app.barcode", "app.handlers"}) {
      for (String file : new File(root, pkg.replace('.', '/')).list()) {
        if (!file.endsWith(".class") || file.contains("$")) {
          continue;
        }
        Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""), false, loader);
        if (events.EventHandler.class.isAssignableFrom(type)) {
          Class.forName(type.getName(), true, loader);
          encoderClasses++;
        }
      }
    }
    assertEquals(100, encoderClasses);
  }

  @Test
  public void aTagNeverSetIsRefusedByBuild() {
    // build throws IllegalStateException when tag was never set on the builder.
    assertThrows(IllegalStateException.class, () -> new DescriptorBuilder(7).build());
  }

  @Test
  public void errorInfoWritesItsCodeByOrdinal() throws Exception {
    // UNKNOWN is written as key byte 08 followed by 00, and the null code writes nothing at all,
    // since the whole stream holds only these two bytes.
    ErrorCodeEncoder.INSTANCE.encode(new ErrorInfo(ErrorCode.UNKNOWN), ctx);
    ErrorCodeEncoder.INSTANCE.encode(new ErrorInfo(null), ctx);
    assertEquals("08 00", hex());
  }

  @Test
  public void aValueOfTheWrongTypeOrAContextThatIsNoEventIsRefused() {
    // Each wrong value or context type fails its cast before any output, so the stream stays
    // empty.
    assertThrows(ClassCastException.class, () -> ErrorCodeEncoder.INSTANCE.encode("x", ctx));
    assertThrows(ClassCastException.class, () -> InferenceStatsEncoder.INSTANCE.encode("x", ctx));
    assertThrows(ClassCastException.class,
        () -> ErrorCodeEncoder.INSTANCE.encode(new ErrorInfo(ErrorCode.UNKNOWN), "ctx"));
    assertEquals("", hex());
  }

  @Test
  public void inferenceStatsWritesItsFieldsInTagOrderAndNestsRegisteredTypes() throws Exception {
    StatsEntryBuilder builder = new StatsEntryBuilder();
    builder.count = 300;
    // Only count is set, so only its field is written: key byte 10, then 300 as a varint. The low
    // seven bits 0101100 with the continuation bit set give AC, and the remaining bits 10 give 02.
    InferenceStatsEncoder.INSTANCE.encode(new InferenceStats(builder), ctx);
    assertEquals("10 AC 02", hex());

    out.reset();
    builder.count = 5;
    builder.tag = new LogEventKey("k");
    builder.latency = new AggregatedStats(new AggregatedStatsBuilder());
    // With an encoder for LogEventKey registered, the tag field nests as a 3-byte length-delimited
    // message holding "k". Nothing is registered for AggregatedStats, so encoding fails at latency
    // after tag and count were already written, as the hex shows.
    encoders.put(LogEventKey.class,
        (value, context) -> ((Event) context).add(ProtoEncoderContext.MAP_KEY_FIELD, ((LogEventKey) value).name));
    EncodingException e = assertThrows(EncodingException.class,
        () -> InferenceStatsEncoder.INSTANCE.encode(new InferenceStats(builder), ctx));
    assertEquals("Couldn't find encoder for type app.barcode.AggregatedStats", e.getMessage());
    assertEquals("0A 03 0A 01 6B 10 05", hex());
  }

  @Test
  public void mapEntriesAndMapFieldsWriteKeyBeforeValue() throws Exception {
    // A map entry writes the key "a" first (0A 01 61) and then the value 1 (10 01).
    new MapEntryEncoder(0).encode(new SimpleEntry<>("a", 1), ctx);
    assertEquals("0A 01 61 10 01", hex());
    out.reset();
    // A map-valued field wraps each entry as a length-delimited message: 12 05, then the same five
    // entry bytes.
    ctx.add(ProtoEncoderContext.MAP_VALUE_FIELD, Collections.singletonMap("a", 1));
    assertEquals("12 05 0A 01 61 10 01", hex());
  }

  @Test
  public void anUnknownTypeIsRefused() {
    // Unknown types fail with the type's name in the message, and a descriptor built from an empty
    // map is refused as well; none of these writes a byte.
    EncodingException e = assertThrows(EncodingException.class, () -> new MapEntryEncoder(1).encode(new Object(), ctx));
    assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
    e = assertThrows(EncodingException.class, () -> ctx.add(ProtoEncoderContext.MAP_KEY_FIELD, new Object()));
    assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
    assertThrows(EncodingException.class, () -> ctx.add(new FieldDescriptor("f", Collections.emptyMap()), 1));
    assertEquals("", hex());
  }

  @Test
  public void integersFollowTheTagsIntEncoding() throws Exception {
    // DEFAULT writes −1 as the ten-byte varint of its 64-bit two's complement, and SIGNED zigzags
    // −1 to 1. FIXED writes an int as four little-endian bytes under key 0D and a long as eight
    // bytes under key 09.
    ctx.add(field(1, IntEncoding.DEFAULT), -1);
    ctx.add(field(1, IntEncoding.SIGNED), -1);
    ctx.add(field(1, IntEncoding.FIXED), 1);
    ctx.add(field(1, IntEncoding.FIXED), 1L);
    assertEquals("08 FF FF FF FF FF FF FF FF FF 01 08 01 0D 01 00 00 00 09 01 00 00 00 00 00 00 00", hex());
  }

  @Test
  public void theThrowNullEncodersCheckTheirArguments() {
    // Each handler throws NullPointerException for a null value and ClassCastException when the
    // context is a String.
    events.EventHandler[] handlers = {ProtoEncoderOne.INSTANCE, ChainPlanTwo.INSTANCE, ElevenStepHandler.INSTANCE,
        ChainedHandler1A.INSTANCE, DoubleStepHandlerQ2.INSTANCE, TypeChainBinderAlpha.INSTANCE};
    for (events.EventHandler handler : handlers) {
      assertThrows(NullPointerException.class, () -> handler.encode(null, ctx));
      assertThrows(ClassCastException.class, () -> handler.encode("v", "ctx"));
    }
  }

  @Test
  public void stringHelpersJoinTheirParts() {
    // The expected result of the second call keeps the trailing space of its last part.
    assertEquals("expectedSize cannot be negative but was: -1", d_2.o("expectedSize cannot be negative but was: ", -1));
    assertEquals("radix 40 was not in valid range ", d_2.r("radix ", 40, " was not in valid range "));
  }
}
