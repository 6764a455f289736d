package good.luck;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageLongClickBinder implements Action {
   @Override
   public final Object invoke(Object... args) {
      String switchKey = "";
      int selectedIndex = 0;
      View child = null;
      int index = 0;
      ViewGroup group = null;

      outer:
      while(true) {
         switch (switchKey.hashCode() ^ 0x301 ^ 0xae1e7043) {
            case -1830657840:
               switchKey = "";
               index = selectedIndex;
               continue;
            case -1780829010:
               child.setOnLongClickListener(new LongClickHandler(0));
               switchKey = "";
               continue;
            case -1759491956:
               group = (ViewGroup)((ActionParams)args[0]).getTarget();
               switchKey = "";
               continue;
            case -1725780189:
               selectedIndex = index + 1;
               switchKey = "";
               continue;
            case -1615794352:
               return null;
            case -1387920348:
               switchKey = "";
               continue;
            case -1362084904:
               switchKey = "";
               continue;
            case -379199050:
               switchKey = "";
               continue;
            case 311719535: {
               // 判断子视图是否为图片
               String innerKey = "";

               while(true) {
                  switch (innerKey.hashCode() ^ 0x1bf32f7b) {
                     case -1473348359:
                        innerKey = child instanceof ImageView ? "" : "";
                        continue;
                     case -458225729:
                        switchKey = "";
                        continue outer;
                     case -217342879:
                        innerKey = "";
                        continue;
                     case 1307091418:
                        switchKey = "";
                        continue outer;
                     default:
                        continue;
                  }
               }
            }
            case 1065800947:
               switchKey = "";
               index = 0;
               continue;
            case 1129225209:
               child = group.getChildAt(index);
               switchKey = "";
               continue;
            case 1417069676: {
               // 判断是否还有未处理的子视图
               String innerKey = "";

               while(true) {
                  switch (innerKey.hashCode() ^ 0x5a93db8a) {
                     case -2053358050:
                        innerKey = index < group.getChildCount() ? "" : "";
                        continue;
                     case -1923475997:
                        switchKey = "";
                        continue outer;
                     case -1119977300:
                        innerKey = "";
                        continue;
                     case 1307103591:
                        switchKey = "";
                        continue outer;
                     default:
                        continue;
                  }
               }
            }
            case 2024660403:
               switchKey = "";
               continue;
            default:
               continue;
         }
      }
   }

   @Override
   public final String describe() {
      String switchKey = "";

      while(true) {
         switch (switchKey.hashCode() ^ 0x265 ^ 0x7ad0b36e) {
            case -999118030:
               return TextResources.decode("", new byte[]{});
            case 1730224514:
               switchKey = "";
               continue;
            default:
               continue;
         }
      }
   }
}
