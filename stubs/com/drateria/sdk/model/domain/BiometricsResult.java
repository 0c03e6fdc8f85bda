// Stand-in for the biometrics SDK's result of a biometric component (an SDK internal that can't be had): the samples taken and
// the template digested from each, under the component's UID.
package com.drateria.sdk.model.domain;

import java.util.ArrayList;
import java.util.List;

public class BiometricsResult<InputType> {
    private final String uid;
    private final List<InputType> inputs = new ArrayList<>();
    private final List<byte[]> outputs = new ArrayList<>();

    public BiometricsResult(String uid) {
        this.uid = uid;
    }

    public String getUID() {
        return uid;
    }

    public synchronized void addResult(InputType input, byte[] output) {
        inputs.add(input);
        outputs.add(output);
    }

    public synchronized int count() {
        return outputs.size();
    }

    public synchronized byte[][] getOutputs() {
        return outputs.toArray(new byte[0][]);
    }

    /** Appends the other result's samples and templates to this one and returns this one. */
    public BiometricsResult<InputType> merge(BiometricsResult<InputType> other) {
        List<InputType> otherInputs;
        List<byte[]> otherOutputs;
        synchronized (other) {
            otherInputs = new ArrayList<>(other.inputs);
            otherOutputs = new ArrayList<>(other.outputs);
        }
        synchronized (this) {
            inputs.addAll(otherInputs);
            outputs.addAll(otherOutputs);
        }
        return this;
    }
}
