package atd.crypto;

import android.annotation.SuppressLint;
import android.os.Build;

import app.strings.StringTable2;

import com.adyen.threeds2.internal.Encoding;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Security;

/**
 * SecureRandom fixes for Android API 18 and lower.
 */
public final class SecureRandomFix {

    /**
     * Built once at class load, and appended to every seed from buildSeedBytes.
     */
    public static final byte[] SEED = buildFingerprintSeed();

    /**
     * Apply all SecureRandom fixes.
     */
    public static void applyProviderFixes() {
        // The existing generator is seeded first, and only then is SeedProvider put in front of
        // the provider list.
        applyRandomFix();
        installSecureRandomProvider();
    }

    /**
     * Generate next seed.
     *
     * @return seed bytes built from time, process ids and device data.
     */
    public static byte[] nextSeed() {
        return buildSeedBytes();
    }

    /**
     * Applies the reflective seeding fix on API 16 to 18 and checks its result.
     */
    public static void applyRandomFix() {
        final int versionSdk = Build.VERSION.SDK_INT;
        //apply the fix on Jelly Bean to Jelly Bean MR2
        if (versionSdk >= 16 && versionSdk <= 18) {

            try {
                // The class and methods are looked up by name. Any failure, including a missing
                // class or method, becomes a SecurityException.
                final Class<?> secureRandomImpl = Class.forName(StringTable2.decode(767));
                final Method secureRandomSeed = secureRandomImpl.getMethod(StringTable2.decode(768), byte[].class);
                secureRandomSeed.invoke(null, buildSeedBytes());

                final Class<?> osImpl = Class.forName(StringTable2.decode(769));
                final Method librandomAndroid = osImpl.getMethod(StringTable2.decode(770), String.class,
                    Long.TYPE);
                final int librandomReturn = (Integer) librandomAndroid.invoke(null, StringTable2.decode(771), 1024);
                // The call must report exactly 1024, the byte count requested. Any other value
                // counts as failure.
                if (1024 != librandomReturn) {
                    throw new IOException(StringTable2.decode(772) + librandomReturn);
                }
            } catch (final Exception e) {
                throw new SecurityException(StringTable2.decode(773), e);
            }
        }
    }

    public static void installSecureRandomProvider() {

        final int apiLevel = Build.VERSION.SDK_INT;
        //apply provider only up to API 18
        if (apiLevel <= 18) {
            // Only the first SecureRandom provider is inspected, so insertion is skipped only when
            // ours already sits at position 1.
            boolean ourFirstProvider = false;

            {
                //check the first Provider on the Security so that we don't add multiple time
                final Provider[] secureRandomProviders = Security.getProviders(StringTable2.decode(774));
                if (secureRandomProviders != null &&
                    secureRandomProviders.length >= 1 &&
                    SeedProvider.class.equals(secureRandomProviders[0].getClass())) {
                    ourFirstProvider = true;
                }
            }

            //check if we need to add the provider because it is not the first provider on the list
            if (!ourFirstProvider) {
                // Insert a new Provider.
                Security.insertProviderAt(new SeedProvider(), 1);
            }

            //check our provider is first
            {
                final Class<SeedProvider> ourProviderClass = SeedProvider.class;
                // A default SecureRandom must come from SeedProvider. Anything else means the
                // insertion did not take effect, so this fails hard.
                final SecureRandom anonymousSecureRandom = new SecureRandom();
                final Class<? extends Provider> randomProviderClass = anonymousSecureRandom.getProvider().getClass();
                if (!ourProviderClass.equals(randomProviderClass)) {
                    throw new SecurityException(StringTable2.decode(775)
                        + randomProviderClass);
                }
            }

            //check that our provider is returned for the requested algorithm
            {
                final Class<SeedProvider> ourProviderClass = SeedProvider.class;
                SecureRandom seedSecureRandom = null;
                try {
                    // Also requires that a lookup of the algorithm by name resolves to
                    // SeedProvider.
                    seedSecureRandom = SecureRandom.getInstance(StringTable2.decode(776));
                } catch (final NoSuchAlgorithmException e) {
                    throw new SecurityException(StringTable2.decode(777), e);
                }
                final Class<? extends Provider> randomSeedProviderClass = seedSecureRandom.getProvider().getClass();
                if (!ourProviderClass.equals(randomSeedProviderClass)) {
                    throw new SecurityException(StringTable2.decode(778)
                        + randomSeedProviderClass);
                }
            }
        }
    }

    public static byte[] buildSeedBytes() {
        try {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final DataOutputStream dos = new DataOutputStream(bos);

            // The seed layout is 8-byte wall time, 8-byte nanotime, 4-byte pid, 4-byte uid, then
            // SEED, giving 24 bytes plus the length of SEED.
            dos.writeLong(System.currentTimeMillis());
            dos.writeLong(System.nanoTime());

            dos.writeInt(android.os.Process.myPid());
            dos.writeInt(android.os.Process.myUid());

            dos.write(SEED);

            dos.close();

            return bos.toByteArray();
        } catch (final IOException e) {
            throw new SecurityException(StringTable2.decode(779), e);
        }
    }

    /**
     * Reads a static String field of {@link Build} by reflection.
     *
     * @return field value or null.
     */
    public static String readBuildField() {
        try {
            // Any lookup or access failure yields null, and the seed then simply leaves this value
            // out.
            return (String) Build.class.getField(StringTable2.decode(780)).get(null);
        } catch (final Exception ignored) {//NOPMD
            //skip exception handling for reflection errors
            return null;
        }
    }

    public static byte[] buildFingerprintSeed() {
        final StringBuilder buf = new StringBuilder();

        // Null parts are skipped, so if both are null SEED is empty.
        if (null != Build.FINGERPRINT) {
            buf.append(Build.FINGERPRINT);
        }

        final String buildField = readBuildField();

        if (null != buildField) {
            buf.append(buildField);
        }

        return buf.toString().getBytes(Encoding.CHARSET);
    }

    /**
     * Its class is what both position checks compare against.
     */
    private static class SeedProvider extends Provider {

        //Creates a SeedProvider object.
        public SeedProvider() {
            super(StringTable2.decode(762), 1.0,
                StringTable2.decode(763));

            // Registers FileSeededRandom by class name; the next put adds one more provider
            // property.
            put(StringTable2.decode(764), FileSeededRandom.class.getName());

            put(StringTable2.decode(765), StringTable2.decode(766));
        }
    }


    public static class FileSeededRandom extends SecureRandomSpi {

        /**
         * The streams are static and guarded by this lock, so all instances share one input stream
         * and one output stream on the same file.
         */
        public static final Object lock = new Object();

        public static final File seedFile = new File(StringTable2.decode(761));

        public static DataInputStream sourceStream;
        public static OutputStream outputStream;
        public boolean seeded;

        /**
         * @return Open stream for reading the seed file. Guaranteed to return a valid data input stream.
         * @throws SecurityException If seed file could not be opened or read (original message in
         *      {@link IOException#getCause()}).
         */
        private DataInputStream openInput() {
            synchronized (lock) {
                // The stream is opened once and kept open. If the open fails, the field stays null
                // and the next call tries again.
                if (sourceStream == null) {
                    try {
                        //noinspection resource
                        sourceStream = new DataInputStream(new FileInputStream(seedFile));
                    } catch (final IOException e) {
                        throw new SecurityException(StringTable2.decode(759) +
                            seedFile +
                            StringTable2.decode(760), e);
                    }
                }
                return sourceStream;
            }
        }

        /**
         * @return Opens stream for writing the seed file.
         * @throws FileNotFoundException If seed file could not be opened for writing.
         */
        private OutputStream openOutput() throws FileNotFoundException {
            synchronized (lock) {
                if (outputStream == null) {
                    //noinspection resource
                    outputStream = new FileOutputStream(seedFile);
                }
                return outputStream;
            }
        }

        @Override
        public byte[] engineGenerateSeed(final int size) {
            // Seed bytes come from the same file stream as ordinary output.
            final byte[] seed = new byte[size];
            engineNextBytes(seed);
            return seed;
        }

        @Override
        @SuppressLint("SyntheticAccessor")
        public void engineNextBytes(final byte[] bytes) {
            // Before its first read, each instance writes one seed from nextSeed.
            if (!seeded) {
                engineSetSeed(SecureRandomFix.nextSeed());
            }

            try {
                final DataInputStream input;
                synchronized (lock) {
                    input = openInput();
                }
                //noinspection SynchronizeOnNonFinalField
                synchronized (input) {
                    // Reads are serialized on the stream itself, so concurrent callers never get
                    // interleaved bytes.
                    input.readFully(bytes);
                }
            } catch (final IOException e) {
                // Reaching end of file before the array is full also lands here, because readFully
                // throws EOFException.
                throw new SecurityException(StringTable2.decode(758) + seedFile, e);
            }
        }

        @Override
        public void engineSetSeed(final byte[] seed) {
            try {
                final OutputStream output;
                synchronized (lock) {
                    output = openOutput();
                }
                // Write errors are ignored, and seeded is set in finally, so engineNextBytes never
                // repeats a failed seeding.
                output.write(seed);
                output.flush();
            } catch (final IOException ignored) {//NOPMD
                //no op
            } finally {
                seeded = true;
            }
        }
    }
}
