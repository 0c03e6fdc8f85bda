// Stand-in for the biometrics SDK's templates provider interface (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.persistence;

import java.io.IOException;

public interface ITemplatesProvider {
    byte[][] provideTemplates() throws IOException;
}
