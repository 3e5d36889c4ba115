package atd.crypto;

import atd.error.ErrorCode;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/**
 * Elliptic curves the SDK's EC keys use, by their JWK name.
 */
public enum EcCurve {
    P256("P-256", "secp256r1");

    public final String name;
    public final String standardName;

    EcCurve(final String name, final String standardName) {
        this.name = name;
        this.standardName = standardName;
    }

    /**
     * @param name JWK curve name.
     * @return the curve; an unknown name is a crypto failure.
     */
    public static EcCurve parse(final String name) {
        for (final EcCurve curve : values()) {
            if (curve.name.equals(name)) {
                return curve;
            }
        }
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }

    public String getName() {
        return name;
    }

    public ECParameterSpec getParameterSpec() {
        try {
            final AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(standardName));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
