// Stand-in for Thirst Was Taken's player thirst data: a new player starts at thirst 20, quenched 5.
package dev.ghen.thirst.foundation.common.capability;

public class PlayerThirst implements IThirst {
    private int thirst = 20;
    private int quenched = 5;

    @Override
    public int getThirst() {
        return thirst;
    }

    @Override
    public void setThirst(int thirst) {
        this.thirst = thirst;
    }

    @Override
    public int getQuenched() {
        return quenched;
    }

    @Override
    public void setQuenched(int quenched) {
        this.quenched = quenched;
    }
}
