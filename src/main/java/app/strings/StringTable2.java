package app.strings;

public class StringTable2 {

  public static final String[] charChunks = new String[] {
    "",
  };

  public static final String[] indexChunks = new String[] {
    "",
  };

  public static final String[] lookupChunks = new String[] {
    "",
  };

  // Builds string i: its start and end offsets are 32-bit values stored as char pairs in
  // indexChunks, and each position in between is mapped through lookupChunks to a char in charChunks.
  public static String decode(int i) {
    var indexChunkIndex1 = i / 4096;
    var indexChunkOffset1 = i % 4096;
    var i2 = i + 1;
    var indexChunkIndex2 = i2 / 4096;
    var indexChunkOffset2 = i2 % 4096;

    var indexChunk1 = indexChunks[indexChunkIndex1];
    var indexChunk2 = indexChunks[indexChunkIndex2];

    var region_start = (indexChunk1.charAt(indexChunkOffset1 * 2) & 0xFFFF) | ((indexChunk1.charAt(indexChunkOffset1 * 2 + 1) & 0xFFFF) << 16);
    var region_len = ((indexChunk2.charAt(indexChunkOffset2 * 2) & 0xFFFF) | ((indexChunk2.charAt(indexChunkOffset2 * 2 + 1) << 16))) - region_start;

    var finalVal = new char[region_len];
    for (var ind = 0; ind < region_len; ind++) {
      var position = region_start + ind;
      var lookupCharIndex = lookupChunks[position / 8192].charAt(position % 8192) & 0xFFFF;

      finalVal[ind] = charChunks[lookupCharIndex / 8192].charAt(lookupCharIndex % 8192);
    }

    return new String(finalVal);
  }
}
