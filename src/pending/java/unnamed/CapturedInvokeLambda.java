/*
 * Holds the arguments of one SettingRow call and replays it with the given composer, passing uc1.Q
 * of changed with bit 0 set, then returns zu2.a.
 */
package unnamed;

public final class CapturedInvokeLambda implements eg0 {

   public pf0 action;
   public int firstValue;
   public int secondValue;
   public boolean flag;
   public String text;
   public int changed;
   public jc1 holder;

   @Override
   public final Object invoke(Object composer, Object change) {
      kg2.SettingRow(this.firstValue, this.secondValue, this.text, this.flag, this.action, this.holder, (ah0) composer, uc1.Q(this.changed | 1));
      return zu2.a;
   }
}
