/*
 * Records the application class named in the annotation as a Hilt root marked with HiltAndroidApp,
 * giving its package and simple name; the class body stays empty because only the annotation
 * carries data.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "team.opay.pay.pakistan.android.NewOpayApplication",
    originatingRoot = "team.opay.pay.pakistan.android.NewOpayApplication",
    originatingRootSimpleNames = "NewOpayApplication",
    rootSimpleNames = "NewOpayApplication",
    originatingRootPackage = "team.opay.pay.pakistan.android",
    rootPackage = "team.opay.pay.pakistan.android",
    rootAnnotation = HiltAndroidApp.class
)
public class _team_opay_pay_pakistan_android_NewOpayApplication {
}
