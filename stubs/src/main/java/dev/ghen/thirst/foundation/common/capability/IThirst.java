// Stand-in for Thirst Was Taken's IThirst: a player's thirst (0..20) and quench levels.
package dev.ghen.thirst.foundation.common.capability;

public interface IThirst {
    int getThirst();

    void setThirst(int thirst);

    int getQuenched();

    void setQuenched(int quenched);
}
