// Stand-in for the biometrics SDK's templates storage interface (an SDK internal that can't be had): enrolled templates kept on
// the device.
package com.drateria.sdk.model.biometrics.persistence;

import java.io.IOException;

public interface ITemplatesStorage {
    void clear() throws IOException;

    boolean isEnrolled();

    byte[][] restore() throws IOException;

    void store(byte[][] templateData) throws IOException;
}
