/*
 * Nested immutable model for the quota report body that submitLicenseReport serializes and sends
 * with PUT: a list of per-product entries, each pairing a product type string with export, enroll
 * and match counters. Every level defines equals and hashCode over all its fields and delegates to
 * the level below, so two requests are equal only when every product entry and every counter
 * matches in list order.
 */
package com.drateria.sdk.internal.licensing.ws.model;

import java.util.List;

public class LicenseReportRequest {
    public static class LicenseProductReport {
        /**
         * Three long counters for one product; as primitives they cannot be null, unlike the
         * string and object fields at the outer levels.
         */
        public static class OperationsReport {
            public final long export;
            public final long enroll;
            public final long match;

            @Override
            public java.lang.String toString() {
                return "OperationsReport{" +
                        "export=" + export +
                        ", enroll=" + enroll +
                        ", match=" + match +
                        '}';
            }

            public OperationsReport(long export, long enroll, long match) {
                this.export = export;
                this.enroll = enroll;
                this.match = match;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                OperationsReport that = (OperationsReport) o;

                if (export != that.export) return false;
                if (enroll != that.enroll) return false;
                return match == that.match;
            }

            @Override
            public int hashCode() {
                // Each long is folded to an int by XOR-ing its high and low 32 bits, the same
                // value Long.hashCode gives; with export = 1, enroll = 0, match = 0 the running
                // result goes 1, then 31, then 961.
                int result = (int) (export ^ (export >>> 32));
                result = 31 * result + (int) (enroll ^ (enroll >>> 32));
                result = 31 * result + (int) (match ^ (match >>> 32));
                return result;
            }
        }

        public final String productType;
        public final OperationsReport operations;

        @Override
        public String toString() {
            return "LicenseProductReport{" +
                    "productType='" + productType + '\'' +
                    ", operations=" + operations +
                    '}';
        }

        public LicenseProductReport(String productType, OperationsReport operations) {
            this.productType = productType;
            this.operations = operations;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LicenseProductReport that = (LicenseProductReport) o;

            if (productType != null ? !productType.equals(that.productType) : that.productType != null)
                return false;
            // Delegates to OperationsReport.equals, so equal counters held in distinct objects
            // still match; a null operations matches only another null.
            return operations != null ? operations.equals(that.operations) : that.operations == null;
        }

        @Override
        public int hashCode() {
            int result = productType != null ? productType.hashCode() : 0;
            result = 31 * result + (operations != null ? operations.hashCode() : 0);
            return result;
        }
    }

    public final List<LicenseProductReport> products;

    @Override
    public java.lang.String toString() {
        return "LicenseReportRequest{" +
                "products=" + products +
                '}';
    }

    public LicenseReportRequest(List<LicenseProductReport> products) {
        this.products = products;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LicenseReportRequest that = (LicenseReportRequest) o;

        // List.equals walks both lists pairwise with LicenseProductReport.equals, so the same
        // entries in a different order are unequal.
        return products != null ? products.equals(that.products) : that.products == null;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0 and an empty list to 1, so the two cases hash differently.
        return products != null ? products.hashCode() : 0;
    }
}
