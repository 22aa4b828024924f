// Stand-in for Numismatic Overhaul's coin kinds and their worth in bronze units.
package tallestred.numismaticoverhaul.currency;

public enum Currency {
    BRONZE(1), SILVER(100), GOLD(10000);

    private final long bronzeUnits;

    Currency(long bronzeUnits) {
        this.bronzeUnits = bronzeUnits;
    }

    public long getRawValue(long amount) {
        return amount * bronzeUnits;
    }
}
