/*
 * Plots a typed function of x on a 400 by 400 pixel canvas and can list its values in a dialog.
 * The OK button calls actionPerformed, then the frame's Draw, then Polar.Draw. Polar.Draw stores
 * the uppercased, space-padded field texts and calls paint. paint parses From, To, MaxX, MaxY,
 * MinX and MinY in that order, turns the function into evaluator tokens, puts each sample x into
 * them and passes the string to EvaluateExpr. The frame's inputsValid flag is shared with Polar
 * and gates every stage: the first failure shows an error dialog and all later stages are skipped.
 * begin tabulates f at unit steps into datax and shows it through ValueDialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class GeSeRectangular extends JFrame implements ActionListener{
  /**
   * Rows for the data dialog: index 0 holds the header "f(x)=..." and later indexes hold "(x, y),
   * " pairs. 401 slots fit the header plus at most 400 rows, because begin refuses ranges of 400
   * or wider.
   */
  String [] datax = new String[401];
Polar pane;
JButton button;
JLabel Function, From, To, CurrentPoint;
JTextField textf, FromPI, ToPI, MinX, MinY, MaxX, MaxY;
Box left, right, top, top0, top1, middle, bottom, secondline;
Container content;  
/**
 * Shared with the inner Polar, which reads and clears it during paint. Each Draw sets it back to
 * true. Swing may call paint again on its own, and after a failed Draw that paint finds the flag
 * false, so it only clears the canvas and draws the frame and axes.
 */
boolean inputsValid = true; 

   public String gettextf(){
    return textf.getText();
  }

  public String getFromPI(){
    return FromPI.getText();    
  }  

    public String getToPI(){
    return ToPI.getText();  
  } 
  
   /**
    * Builds a BorderLayout. The north row holds the function field, the OK button and the
    * coordinate readout label. The west column holds From, MinX and MinY, the east column holds
    * To, MaxX and MaxY, and the centre holds the plot. The default texts give sin(x)/x on
    * -4.5..4.5 in a -5..5 window.
    */
   public  GeSeRectangular (){
     
  content = getContentPane(); 
  content.setLayout(new BorderLayout());

  
  top1 = Box.createHorizontalBox();
  top1.add(Function = new JLabel("f(x) = "));
  top1.add(Box.createHorizontalStrut(5));
  top1.add(textf = new JTextField("sin(x)/x")); 
  top1.add(Box.createHorizontalStrut(5)); 
  
  bottom = Box.createHorizontalBox();
  bottom.add(button = new JButton("OK"));
  // The frame itself handles the click (see actionPerformed), so every press re-reads all seven
  // fields.
  button.addActionListener(this);
  
  top = Box.createHorizontalBox();
  top.add(top1);
  top.add(bottom);
  
  secondline = Box.createHorizontalBox();
  secondline.add(Box.createHorizontalStrut(70));
  secondline.add(CurrentPoint = new JLabel("0,0"));
  secondline.add(Box.createHorizontalStrut(1500));
  
  top0 = Box.createVerticalBox();
  top0.add(top);
  top0.add(secondline);
  
  content.add(top0,BorderLayout.NORTH);
  
  left = Box.createVerticalBox();
  left.add(Box.createVerticalStrut(20));
  left.add(From = new JLabel("From"));
  left.add(FromPI = new JTextField("-4.5")); 
  
  left.add(Box.createVerticalStrut(20));
  left.add(new JLabel("MinX"));
  left.add(MinX = new JTextField("-5")); 

  left.add(Box.createVerticalStrut(20));
  left.add(new JLabel("MinY"));
  left.add(MinY = new JTextField("-5")); 
  
  left.add(Box.createVerticalStrut(300)); 
  left.add(Box.createHorizontalStrut(40));
  content.add(left,BorderLayout.WEST);
  
  right = Box.createVerticalBox();
  right.add(Box.createVerticalStrut(20));
  right.add(To = new JLabel("To"));
  right.add(ToPI = new JTextField("4.5"));

  right.add(Box.createVerticalStrut(20));
  right.add(new JLabel("MaxX"));
  right.add(MaxX = new JTextField("5")); 
  
  right.add(Box.createVerticalStrut(20));
  right.add(new JLabel("MaxY"));
  right.add(MaxY = new JTextField("5")); 
  
  right.add(Box.createVerticalStrut(300)); 
  right.add(Box.createHorizontalStrut(40)); 
  content.add(right,BorderLayout.EAST);
  
  middle = Box.createHorizontalBox();
  middle.add(Box.createHorizontalStrut(15));
  // Argument order matters: function, From, To, MaxX, MaxY, MinX, MinY, the parameter order of
  // Polar and Draw.
  middle.add(pane = new Polar(textf.getText(), FromPI.getText(), ToPI.getText(),
                   MaxX.getText(), MaxY.getText(), MinX.getText(), MinY.getText()));
  middle.add(Box.createHorizontalStrut(15));
  content.add(middle,BorderLayout.CENTER);
 }
  
 public void start() {

    }
   
 public void stop() {

    }
  
 public void destroy(){

    }
   
   /**
    * Canvas that turns the stored texts into numbers and draws the curve. The plot occupies the
    * fixed pixel square 0..400 on both axes, whatever size the component is given.
    */
   class Polar extends JComponent{
      /**
       * Used both as the red plot border and as the hit test for the mouse readout.
       */
      Rectangle2D myRect = new Rectangle2D.Float(0, 0, 400, 400);
      /**
       * fromX, toX and MinX..MaxY are the bounds in use. lastFrom, lastTo and the L-prefixed
       * fields hold the last value that passed its range check, and paint restores them when a new
       * value is rejected.
       */
      double fromX=-4.5, toX=4.5, lastFrom= -4.5, lastTo = 4.5, MaxX=5, MinX=-5, MaxY=5, MinY=-5, LMaxX=5,LMinX=-5,LMaxY=5,LMinY=-5;
      StringBuffer from, to, line, MaxXStr, MaxYStr, MinXStr, MinYStr;
      /**
       * The v-prefixed ints are the pixel extents for mapX and mapY. The r-prefixed ints are the
       * pixel extents for rmapX and rmapY, and the rv-prefixed doubles are that pair's world
       * extents. paint keeps both world sets equal by assigning them together.
       */
      int rxmin, rymin,rymax,rxmax, vxmin,vymin,vxmax,vymax;
      double rvxmin, rvymin, rvxmax, rvymax,  xmin, ymin, ymax, xmax;
      /**
       * Converts the pointer position into plot coordinates for the label under the function
       * field; drags do nothing.
       */
      class MouseHandler extends MouseAdapter implements MouseMotionListener {
           Cursor handcursor = new Cursor(Cursor.HAND_CURSOR);
           Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
         
           public void mouseMoved(MouseEvent e) {
               int x = e.getX();
               int y = e.getY();
                // Positions outside the 400 by 400 square leave the label at its last value.
                // Example with bounds -5..5: pixel (200, 200) shows "0.0,0.0" and pixel (100, 100)
                // shows "-2.5,2.5".
                if(myRect.contains(x,y)){
                CurrentPoint.setText(Double.toString(rmapX(x))+","+Double.toString(rmapY(y)));
            }
           }
           
           public void mouseDragged(MouseEvent e) {
           }
         }
      
      /**
       * Only stores the texts; no parsing happens until paint runs, so invalid initial text is
       * reported on the first paint.
       */
      public Polar(String functionText, String fromText, String toText, 
                   String maxXText, String maxYText, String minXText, String minYText){

            MouseHandler handler = new MouseHandler(); 
            addMouseListener(handler); // register for mouse press 
            addMouseMotionListener(handler); // register for mouse motion 
              // Sets both the world-to-pixel and the pixel-to-world mappings to pixels 0..400 and
              // world -5..5, matching the field defaults.
              vxmin = 0; vxmax = 400; vymin = 0; vymax = 400;
              xmin= -5; xmax=+5; ymin=-5; ymax= 5;  rvxmin = -5; 
              rvxmax=5; rvymin=-5; rvymax=5; rxmin= 0; rxmax=400; rymin = 0; rymax=400;
              // Trailing spaces make the keyword lookaheads in paint safe near the end. A
              // four-character check such as substring(i, i+4) on a final "X" of the function
              // still has three padding characters to read, and the "PI" check on a bound needs
              // one.
              line=new StringBuffer(functionText.toUpperCase()+"    "); from = new StringBuffer(fromText.toUpperCase()+"   ");
              to=new StringBuffer(toText.toUpperCase()+"   "); 
              MaxXStr=new StringBuffer(maxXText.toUpperCase()+"   ");
              MaxYStr=new StringBuffer(maxYText.toUpperCase()+"   ");
              MinXStr=new StringBuffer(minXText.toUpperCase()+"   ");
              MinYStr=new StringBuffer(minYText.toUpperCase()+"   ");
        }

        /**
         * Linear world-to-pixel map, truncated toward zero. Example with xmin=-5, xmax=5 and
         * pixels 0..400: x=0 gives 0+(int)(0.5*400)=200, and x=-5 gives 0.
         */
        public int mapX(double x){
            return vxmin+(int)(((x -xmin)/(xmax-xmin))*(vxmax-vxmin)); 
        }
        /**
         * Inverted so that larger y is higher on screen. With ymin=-5 and ymax=5, y=5 maps to 0,
         * y=-5 to 400, and y=2.5 to (int)(0.25*400)=100.
         */
        public int mapY(double y){
            return vymin+(int)(((ymax -y)/(ymax-ymin))*(vymax-vymin)); 
        }
        /**
         * Inverse of mapX, rounded to one decimal by scaling by 10, rounding and dividing.
         * Example: pixel 123 with -5..5 gives -5+123/400*10=-1.925, which becomes
         * round(-19.25)/10=-1.9.
         */
        public double rmapX(double x){
            return Math.round((rvxmin+(x-rxmin)/(rxmax-rxmin)*(rvxmax-rvxmin))*10.0)/10.0; 
        }
        /**
         * Inverse of mapY, also rounded to one decimal. Pixel 300 gives -5+(400-300)/400*10=-2.5.
         */
        public double rmapY(double y){
            return Math.round((rvymin+(rymax-y)/(rymax-rymin)*(rvymax-rvymin))*10.0)/10.0; 
        }
        
      /**
       * Unlike the constructor, From gets only two trailing spaces here. That is still enough for
       * the two-character "PI" lookahead. inputsValid is set again so that every stage of paint
       * runs.
       */
      public void Draw(String functionText, String fromText, String toText, String maxXText, String maxYText, String minXText, String minYText) {
            // The function text keeps four pad spaces because the ATAN, TANH, SINH, COSH and SQRT
            // checks read four characters ahead.
            line=new StringBuffer(functionText.toUpperCase()+"    ");
            from = new StringBuffer(fromText.toUpperCase()+"  ");
            to=new StringBuffer(toText.toUpperCase()+"    ");
            MaxXStr=new StringBuffer(maxXText.toUpperCase()+"   ");
            MaxYStr=new StringBuffer(maxYText.toUpperCase()+"   ");
            MinXStr=new StringBuffer(minXText.toUpperCase()+"   ");
            MinYStr=new StringBuffer(minYText.toUpperCase()+"   ");
            inputsValid = true;
            // Paints straight onto the component's graphics instead of waiting for a repaint, so
            // the error dialogs inside paint appear during this call.
            Graphics g = getGraphics();
            paint(g);
            g.dispose();
        }
        
      /**
       * Runs in stages, each guarded by inputsValid. First come six bound parses, then the cross
       * checks that copy the bounds into the mappings. Next it clears the canvas and draws the
       * border and axes. Last it translates the function, searches for a first drawable point and
       * plots the curve in steps of 0.01.
       */
      public void paint(Graphics g) {
          int i=0, k, u=1;
          double x,xd,yd;
          int boundValid=1, j=0;
          String s="";
          RefString message = new RefString(), kind= new RefString();
          RefString sign = new RefString();
          Graphics2D g2 = (Graphics2D) g;
          // Bound texts are rebuilt with spaces around each operator before evaluation. Example:
          // "-4.5   " becomes " - 4.5". Only digits, '.', the operators ^ ) ( * / + -, spaces and
          // the word PI are accepted.
          if(inputsValid) {
            while(i< from.length()){
              if(from.charAt(i)=='^' || from.charAt(i)==')' || from.charAt(i)=='(' || from.charAt(i)=='*' || from.charAt(i)=='/'|| from.charAt(i)=='+'|| from.charAt(i)=='-'){
                  s=s+" "+from.substring(i,i+1)+" "; i++;
              }
              else if(from.charAt(i)=='.'||from.charAt(i)=='0'||from.charAt(i)=='1'||from.charAt(i)=='2'||from.charAt(i)=='3'||from.charAt(i)=='4'||from.charAt(i)=='5'||from.charAt(i)=='6'||from.charAt(i)=='7'||from.charAt(i)=='8'||from.charAt(i)=='9')
              {
                  s=s+from.substring(i,i+1);i++;
              }
              else if(from.charAt(i)=='P'){
                 // PI is replaced by Math.PI's decimal text, so "2*PI" becomes "2 *
                 // 3.141592653589793 ". A lone 'P' or any other letter marks the bound invalid.
                 if(from.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                 else {boundValid=0; break;}
              }
              else if(from.charAt(i)==' '){
                  i++;
              }
              else{
                  boundValid=0; 
                  break;
              }    
            }
        
            if(boundValid==1){
                 // EvaluateExpr returns the value and reports through the RefString holders. The
                 // value is used only when kind is == to the literal "$" and message is == to
                 // "ok".
                 double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                 if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                      // From is checked against the To value currently in force, not the one typed
                      // in the same click. Example: To=4.5 and From=-396 gives |4.5+396|=400.5,
                      // which is rejected, and fromX keeps its old value.
                      if(!(Math.abs(toX-value)>=400)){
                        lastFrom=value;
                        fromX=value;
                      } 
                      else {
                          inputsValid=false;JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be graphed for f(X),<p> kindly adjust <b>From</b> and <b>To</b> values</body></html>","Error",JOptionPane.ERROR_MESSAGE); 
                      }             
                  }
                  else{
                    inputsValid=false;
                    // Restores the last accepted From so the axes and any later paint keep a
                    // usable value.
                    fromX=lastFrom;
                    JOptionPane.showMessageDialog(this,"From Values is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);}
            }
            else{ inputsValid=false;JOptionPane.showMessageDialog(this,"From Values is invalid","Error",JOptionPane.ERROR_MESSAGE);} 
          }
          
          // To is checked against the From just accepted above, so both limits of a single click
          // are compared together.
          if(inputsValid) {
            i=0;
                  s="";
                  boundValid=1;
                  while(i< to.length()){
                    if(to.charAt(i)=='^' || to.charAt(i)==')' || to.charAt(i)=='(' || to.charAt(i)=='*' || to.charAt(i)=='/'|| to.charAt(i)=='+'|| to.charAt(i)=='-'){
                        s=s+" "+to.substring(i,i+1)+" "; i++;
                    }
                    else if(to.charAt(i)=='.'||to.charAt(i)=='0'||to.charAt(i)=='1'||to.charAt(i)=='2'||to.charAt(i)=='3'||to.charAt(i)=='4'||to.charAt(i)=='5'||to.charAt(i)=='6'||to.charAt(i)=='7'||to.charAt(i)=='8'||to.charAt(i)=='9')
                    {
                        s=s+to.substring(i,i+1);i++;
                    }
                    else if(to.charAt(i)=='P'){
                       if(to.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                       else {boundValid=0; break;}
                    }
                    else if(to.charAt(i)==' '){
                        i++;
                    }
                    else{
                        boundValid=0; 
                        break;
                    }    
                 }
                  if(boundValid==1){
                       double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                       if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                            if(!(Math.abs(value-fromX)>=400)){
                              lastTo=value;
                              toX=value;
                            } 
                            else {
                                 // A too-wide To falls back to the last accepted To before the
                                 // dialog is shown.
                                 toX = lastTo; 
                                 inputsValid=false;
                                 JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be graphed for f(X),<p> kindly adjust <b>From</b> and <b>To</b> values</body></html>","Error",JOptionPane.ERROR_MESSAGE); 
                            }
                          
                      }
                      else{
                        inputsValid=false;
                        toX=lastTo;
                        JOptionPane.showMessageDialog(this,"To Value is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);
                        }
                  }
                  else{ inputsValid=false;JOptionPane.showMessageDialog(this,"TO Value is invalid","Error",JOptionPane.ERROR_MESSAGE);} 
              }
          // MaxX is compared with the MinX currently in force; MinX itself is parsed later and
          // checked against this new MaxX.
          if(inputsValid) {
            i=0;
                  s="";
                  boundValid=1;
                  while(i< MaxXStr.length()){
                    if(MaxXStr.charAt(i)=='^' || MaxXStr.charAt(i)==')' || MaxXStr.charAt(i)=='(' || MaxXStr.charAt(i)=='*' || MaxXStr.charAt(i)=='/'|| MaxXStr.charAt(i)=='+'|| MaxXStr.charAt(i)=='-'){
                        s=s+" "+MaxXStr.substring(i,i+1)+" "; i++;
                    }
                    else if(MaxXStr.charAt(i)=='.'||MaxXStr.charAt(i)=='0'||MaxXStr.charAt(i)=='1'||MaxXStr.charAt(i)=='2'||MaxXStr.charAt(i)=='3'||MaxXStr.charAt(i)=='4'||MaxXStr.charAt(i)=='5'||MaxXStr.charAt(i)=='6'||MaxXStr.charAt(i)=='7'||MaxXStr.charAt(i)=='8'||MaxXStr.charAt(i)=='9')
                    {
                        s=s+MaxXStr.substring(i,i+1);i++;
                    }
                    else if(MaxXStr.charAt(i)=='P'){
                       if(MaxXStr.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                       else {boundValid=0; break;}
                    }
                    else if(MaxXStr.charAt(i)==' '){
                        i++;
                    }
                    else{
                        boundValid=0; 
                        break;
                    }    
                  }
                  if(boundValid==1){
                       double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                       if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                            if(!(Math.abs(value-MinX)>=400)){
                              LMaxX=value;
                              MaxX=value;
                            } 
                            else {MaxX = LMaxX; inputsValid=false;
                            JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be graphed for f(X),<p> kindly adjust <b>MinX</b> and/or <b>MaxX</b> values</body></html>","Error",JOptionPane.ERROR_MESSAGE); 
                            }
                          
                      }
                      else{
                        inputsValid=false;
                        MaxX=LMaxX;
                        JOptionPane.showMessageDialog(this,"MaxX value is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);
                        }
                  }
                  else{ inputsValid=false;JOptionPane.showMessageDialog(this,"MaxX Value is invalid","Error",JOptionPane.ERROR_MESSAGE);} 
              }
          // Same pattern as MaxX: MaxY is range-checked against the current MinY, and rejection
          // restores LMaxY.
          if(inputsValid) {
            i=0;
                  s="";
                  boundValid=1;
                  while(i< MaxYStr.length()){
                    if(MaxYStr.charAt(i)=='^' || MaxYStr.charAt(i)==')' || MaxYStr.charAt(i)=='(' || MaxYStr.charAt(i)=='*' || MaxYStr.charAt(i)=='/'|| MaxYStr.charAt(i)=='+'|| MaxYStr.charAt(i)=='-'){
                        s=s+" "+MaxYStr.substring(i,i+1)+" "; i++;
                    }
                    else if(MaxYStr.charAt(i)=='.'||MaxYStr.charAt(i)=='0'||MaxYStr.charAt(i)=='1'||MaxYStr.charAt(i)=='2'||MaxYStr.charAt(i)=='3'||MaxYStr.charAt(i)=='4'||MaxYStr.charAt(i)=='5'||MaxYStr.charAt(i)=='6'||MaxYStr.charAt(i)=='7'||MaxYStr.charAt(i)=='8'||MaxYStr.charAt(i)=='9')
                    {
                        s=s+MaxYStr.substring(i,i+1);i++;
                    }
                    else if(MaxYStr.charAt(i)=='P'){
                       if(MaxYStr.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                       else {boundValid=0; break;}
                    }
                    else if(MaxYStr.charAt(i)==' '){
                        i++;
                    }
                    else{
                        boundValid=0; 
                        break;
                    }    
                  }
                  if(boundValid==1){
                       double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                       if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                            if(!(Math.abs(value-MinY)>=400)){ 
                              MaxY=value;
                              LMaxY=value;
                            } 
                            
                      else {MaxY = LMaxY;inputsValid=false;
                      JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be graphed for f(X),<p> kindly adjust <b>MinY</b> and/or <b>MaxY</b> values</body></html>","Error",JOptionPane.ERROR_MESSAGE); 
                      }
                          
                      }
                      else{
                        inputsValid=false;
                        MaxY = LMaxY;
                        JOptionPane.showMessageDialog(this,"MaxY Value is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);
                      }
                  }
                  else{ inputsValid=false;JOptionPane.showMessageDialog(this,"MaxY Value is invalid","Error",JOptionPane.ERROR_MESSAGE);} 
              }
         // MinX is checked against the MaxX accepted just above, so a click that widens both ends
         // is judged on the final pair.
         if(inputsValid) {
            i=0;
                  s="";
                  boundValid=1;
                  while(i< MinXStr.length()){
                    if(MinXStr.charAt(i)=='^' || MinXStr.charAt(i)==')' || MinXStr.charAt(i)=='(' || MinXStr.charAt(i)=='*' || MinXStr.charAt(i)=='/'|| MinXStr.charAt(i)=='+'|| MinXStr.charAt(i)=='-'){
                        s=s+" "+MinXStr.substring(i,i+1)+" "; i++;
                    }
                    else if(MinXStr.charAt(i)=='.'||MinXStr.charAt(i)=='0'||MinXStr.charAt(i)=='1'||MinXStr.charAt(i)=='2'||MinXStr.charAt(i)=='3'||MinXStr.charAt(i)=='4'||MinXStr.charAt(i)=='5'||MinXStr.charAt(i)=='6'||MinXStr.charAt(i)=='7'||MinXStr.charAt(i)=='8'||MinXStr.charAt(i)=='9')
                    {
                        s=s+MinXStr.substring(i,i+1);i++;
                    }
                    else if(MinXStr.charAt(i)=='P'){
                       if(MinXStr.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                       else {boundValid=0; break;}
                    }
                    else if(MinXStr.charAt(i)==' '){
                        i++;
                    }
                    else{
                        boundValid=0; 
                        break;
                    }    
                  }
                  if(boundValid==1){
                       double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                       if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                            if(!(Math.abs(MaxX-value)>=400)){  
                            MinX=value; LMinX=value;
                            } 
                            
                      else{MinX=LMinX;inputsValid=false; 
                      JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be graphed for f(X),<p> kindly adjust <b>MinX</b> and/or <b>MaxX</b> values</body></html>","Error",JOptionPane.ERROR_MESSAGE); 
                      }
                          
                      }
                      else{
                        inputsValid=false;
                        MinX=LMinX;
                        JOptionPane.showMessageDialog(this,"MinX Value is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);
                      }
                  }
                  else{ inputsValid=false;JOptionPane.showMessageDialog(this,"MinX Value is invalid","Error",JOptionPane.ERROR_MESSAGE);} 
              }            
          // Last bound parsed. A failure here leaves MinY at LMinY and skips the cross checks and
          // the curve.
          if(inputsValid) {
            i=0;
                  s="";
                  boundValid=1;
                  while(i< MinYStr.length()){
                    if(MinYStr.charAt(i)=='^' || MinYStr.charAt(i)==')' || MinYStr.charAt(i)=='(' || MinYStr.charAt(i)=='*' || MinYStr.charAt(i)=='/'|| MinYStr.charAt(i)=='+'|| MinYStr.charAt(i)=='-'){
                        s=s+" "+MinYStr.substring(i,i+1)+" "; i++;
                    }
                    else if(MinYStr.charAt(i)=='.'||MinYStr.charAt(i)=='0'||MinYStr.charAt(i)=='1'||MinYStr.charAt(i)=='2'||MinYStr.charAt(i)=='3'||MinYStr.charAt(i)=='4'||MinYStr.charAt(i)=='5'||MinYStr.charAt(i)=='6'||MinYStr.charAt(i)=='7'||MinYStr.charAt(i)=='8'||MinYStr.charAt(i)=='9')
                    {
                        s=s+MinYStr.substring(i,i+1);i++;
                    }
                    else if(MinYStr.charAt(i)=='P'){
                       if(MinYStr.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                       else {boundValid=0; break;}
                    }
                    else if(MinYStr.charAt(i)==' '){
                        i++;
                    }
                    else{
                        boundValid=0; 
                        break;
                    }    
                  }
                  if(boundValid==1){
                       double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                       if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                            if(!(Math.abs(MaxY-value)>=400)){ 
                              MinY=value; LMinY=value;
                            } 
                            
                      else{MinY=LMinY;inputsValid=false;
                      JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be graphed for f(X),<p> kindly adjust <b>MinY</b> and/or <b>MaxY</b> values</body></html>","Error",JOptionPane.ERROR_MESSAGE); 
                      }
                          
                      }
                      else{
                        inputsValid=false;
                        MinY=LMinY;
                        JOptionPane.showMessageDialog(this,"MinY Value is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);
                      }
                  }
                  else{ inputsValid=false;JOptionPane.showMessageDialog(this,"MinY Value is invalid","Error",JOptionPane.ERROR_MESSAGE);} 
              }   
          // The four checks are independent, so one click can raise several dialogs, for example
          // one for MinX>MaxX and one for MinY>MaxY. Setting boundValid here has no later effect
          // in paint.
          if(inputsValid) {  
                 if(MaxX<MinX){
                       inputsValid = false;
                       boundValid = 0;
                       JOptionPane.showMessageDialog(this,"MinX Value must be smaller than MaxX","Error",JOptionPane.ERROR_MESSAGE); 
                 }
                 if(MaxY<MinY){
                       inputsValid = false;
                       boundValid = 0;
                       JOptionPane.showMessageDialog(this,"MinY Value must be smaller than MaxY","Error",JOptionPane.ERROR_MESSAGE); 
                 }          
                 if(Math.abs(MaxX-MinX)>=400){
                       inputsValid = false;
                       boundValid = 0;
                       JOptionPane.showMessageDialog(this,"MaXimum number of units on x-axis is 400","Error",JOptionPane.ERROR_MESSAGE); 
                 }
                 if(Math.abs(MaxY-MinY)>=400){
                       inputsValid = false;
                       boundValid = 0;
                       JOptionPane.showMessageDialog(this,"MaXimum number of units on y-axis is 400","Error",JOptionPane.ERROR_MESSAGE); 
                 }
                  // These copies run after the checks whether or not they passed, so this paint's
                  // axes already use the new bounds. Both mapping sets get the same values, which
                  // keeps the mouse readout consistent with the drawing.
                  xmin=MinX;
                  xmax=MaxX;
                  ymin=MinY;
                  ymax=MaxY;
                  rvxmin = MinX; 
                  rvxmax=MaxX; 
                  rvymin=MinY; 
                  rvymax=MaxY;
         }            
          g2.setPaint(Color.gray);
          // Clears only the fixed 400 by 400 square; the red rectangle then outlines it.
          g2.clearRect(0,0,400,400);
          g2.setPaint(Color.red);
          g2.draw(myRect);
          g2.setPaint(Color.gray);
          // The axes are drawn through world 0. When 0 is outside the range the line falls outside
          // the square. For example, MinY=1 and MaxY=5 put mapY(0) at pixel 500.
          g2.drawLine(mapX(MinX),mapY(0),mapX(MaxX),mapY(0));
          g2.drawLine(mapX(0),mapY(MinY),mapX(0),mapY(MaxY));
          i=0;u=1;
          // Holds the function as a token string in which every X stays a placeholder to be
          // replaced for each sample.
          StringBuffer c2 = new StringBuffer();
         
         if(inputsValid){
          // Example: "SIN(X)/X    " becomes " Z  ( X  ) / X ". Operators and names are spaced out,
          // digits are kept and spaces are dropped.
          while(i< line.length()){
        
           if(line.charAt(i)=='^' || line.charAt(i)==')' || line.charAt(i)=='(' || line.charAt(i)=='*' || line.charAt(i)=='/'|| line.charAt(i)=='+'|| line.charAt(i)=='-'){
              c2.append(" ").append(line.substring(i,i+1)).append(" ");i++;
               }
           else if(line.charAt(i)=='.'||line.charAt(i)=='0'||line.charAt(i)=='1'||line.charAt(i)=='2'||line.charAt(i)=='3'||line.charAt(i)=='4'||line.charAt(i)=='5'||line.charAt(i)=='6'||line.charAt(i)=='7'||line.charAt(i)=='8'||line.charAt(i)=='9')
               {
                 c2.append(line.substring(i,i+1)); i++;
               } 
           else if(line.charAt(i)=='L'||line.charAt(i)=='E'||line.charAt(i)=='A'||line.charAt(i)=='S'||line.charAt(i)=='C'||line.charAt(i)=='T'||line.charAt(i)=='X')
              {
               if(line.substring(i,i+4).equals("ATAN")){
                  c2.append(" K ");i=i+4;
               }else if(line.substring(i,i+4).equals("TANH")){
                  c2.append(" W ");i=i+4;
               }else if(line.substring(i,i+3).equals("TAN")){
                  c2.append(" V ");i=i+3;
               }
               else if(line.substring(i,i+1).equals("X")){
                  c2.append(" X ");i=i+1;
               }
               else if(line.substring(i,i+4).equals("SINH")){
                  c2.append(" J ");i=i+4;
               }
               else if(line.substring(i,i+3).equals("SIN")){
                  c2.append(" Z ");i=i+3;
               }
               else if(line.substring(i,i+4).equals("COSH")){
                  c2.append(" F ");i=i+4;
               }
               else if(line.substring(i,i+3).equals("COS")){
                  c2.append(" Y ");i=i+3;
               }
               else if(line.substring(i,i+3).equals("ABS")){
                  c2.append(" ; ");i=i+3;
               }
               else if(line.substring(i,i+2).equals("LN")){
                  c2.append(" ! ");i=i+2;
               }
               else if(line.substring(i,i+3).equals("EXP")){
                  c2.append(" ~ ");i=i+3;
               }
               else if(line.substring(i,i+4).equals("SQRT")){
                  c2.append(" , ");i=i+4;
               }
              else{
                  inputsValid=false;
                  JOptionPane.showMessageDialog(this,"Function entered is invalid ",
                                                  "Error",JOptionPane.ERROR_MESSAGE);
                  break;
              }
            }
            else if(line.charAt(i)==' '){i++;}
            else{
                inputsValid=false;
                JOptionPane.showMessageDialog(this,"Function entered is invalid ",
                                              "Error",JOptionPane.ERROR_MESSAGE);
                break;
            }
           }                      
         
         //find the first x at which the function can be evaluated
           j = 0;
           s = "";
           x = fromX; u=1;
           if(inputsValid){
             while(true){
                  xd = x;
                  s="";
                  // Replaces each X placeholder with the sample's decimal text, e.g. x=-4.5 turns
                  // " Z  ( X  ) ..." into " Z  ( -4.5  ) ...".
                  for(k=0;k<c2.length();k++){
                   if(c2.charAt(k)=='X'){ 
                         s=s+Double.toString(xd);
                  }
                  else s=s+c2.substring(k,k+1);
                  }
                 yd=EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                 // A NaN flagged "positive" is re-evaluated 0.01 further on, and that result
                 // becomes the start point.
                 if(Double.toString(yd).equals("NaN") && (sign.getRefString()=="positive")) {
                   
                    xd = x + .01;
                    s="";
                    for(k=0;k<c2.length();k++){
                     if(c2.charAt(k)=='X'){ 
                           s=s+Double.toString(xd);
                    }
                    else s=s+c2.substring(k,k+1);
                    }
                      yd=EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                      u++;
                      // x is always rebuilt as fromX+u/100 instead of being incremented, so
                      // rounding error does not pile up. Since u goes from 1 to 2 after the first
                      // probe, the probes are fromX, fromX+0.02, fromX+0.03 and so on; with
                      // fromX=-4.5 that is -4.5, -4.48, -4.47.
                      x = fromX+u/100.;
                      break;        
                 }else if(!(sign.getRefString()=="negative") &&
                          !(Double.toString(yd).equals("-Infinity") ) &&
                          !(Double.toString(yd).equals("Infinity"))){
                  u++;
                  x = fromX+u/100.;
                  break;   
                 }else{
                   u++;
                   x = fromX+u/100.;
                   // When no sample qualifies before toX, xd and yd keep the last probe and the
                   // plot loop below never runs.
                   if(x>=toX) break;
                 } 
             }  
             // Plotting needs the last evaluation to have reported kind "$" and message "ok";
             // otherwise the function is reported invalid with the evaluator's message.
             if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                 //plot graph
                 double y2,x2;
                 int i1;
                 int j1;
                 // (i1, j1) is the pixel where the next line segment starts.
                 i1 = mapX(xd);
                 j1 = mapY(yd);
                 // About 100 samples per unit of x; the default -4.5..4.5 gives roughly 900
                 // evaluations.
                 while(x<toX){
                    x2 = x;
                    s="";
                    for(k=0;k<c2.length();k++){
                    if(c2.charAt(k)=='X'){ 
                          s=s+Double.toString(x2);
                    }
                    else s=s+c2.substring(k,k+1);
                    }
                    y2= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                 // Samples flagged "negative" or evaluating to an infinity are skipped without
                 // updating (i1, j1). The next drawn segment therefore joins straight across the
                 // gap from the last good point.
                 if(!(sign.getRefString()=="negative") && //points with a negative sign or an infinite value are skipped
                    !(Double.toString(y2).equals("-Infinity")) 
                    && !(Double.toString(y2).equals("Infinity"))){
                   // For a positive-flagged NaN the point 0.01 further on is drawn as a blue
                   // 3-pixel circle instead of a line, and it becomes the start of the next
                   // segment.
                   if(Double.toString(y2).equals("NaN") && (sign.getRefString()=="positive")){

                      x2 = x + .01;
                      s="";
                      for(k=0;k<c2.length();k++){
                       if(c2.charAt(k)=='X'){ 
                             s=s+Double.toString(x2);
                      }
                      else s=s+c2.substring(k,k+1);
                      }
                        y2=EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                      i = mapX(x2);
                      j = mapY(y2);
                      g2.setPaint(Color.blue); 
                      g2.draw(new Ellipse2D.Double(i-1.5,j-1.5,3,3));
                      g2.setPaint(Color.gray); 
                   }else{
                     i = mapX(x2);
                     j = mapY(y2);
                     g2.drawLine(i1,j1,i,j);
                   }
                     i1 = i; j1 = j;
                 }
                  u++;
                  x = fromX + u/100.;
                 }
             }
             else{ 
              inputsValid=false;
              JOptionPane.showMessageDialog(this,
                                            "Function entered is invalid-"+message.getRefString(),
                                           "Error",JOptionPane.ERROR_MESSAGE); 
        }
         }
        }    
    }
   }
   
      /**
       * Handles the main OK button and passes the seven current field texts in the parameter order
       * of Polar.Draw.
       */
      public void actionPerformed(ActionEvent e){
         //Obtain details of function from the textbox
         Draw(textf.getText(), FromPI.getText(), ToPI.getText(), 
              MaxX.getText(), MaxY.getText(), MinX.getText(), MinY.getText());  
        }
        
     
    /**
     * Sets inputsValid before handing over, so a failure from the previous click does not block
     * the new attempt.
     */
    public void Draw(String functionText,String fromText, String toText, 
                     String maxXText, String maxYText, String minXText, 
                     String minYText) {
            inputsValid = true;
            pane.Draw(functionText, fromText, toText, maxXText, maxYText, minXText, minYText);
        }      
        
         /**
          * Tabulates f at whole steps from From to To into datax and opens a modal ValueDialog. It
          * parses the bounds and function the same way paint does but keeps its own local copies,
          * so the plot's fields are not changed.
          */
         public void begin() {
           int i=0, k;
           double x=1,y;
           // A bound that fails to parse stops the tabulation after its message.
           double fromX=1, toX=4;
           StringBuffer line=new StringBuffer(textf.getText().toUpperCase()+"    ");
           // From gets two pad spaces and To four, which is enough for the two-character "PI"
           // lookahead in both.
           StringBuffer from = new StringBuffer(FromPI.getText().toUpperCase()+"  ");
           StringBuffer to=new StringBuffer(ToPI.getText().toUpperCase()+"    ");
           int fromValid=1, toValid=1;
           String s="";
           StringBuffer c = new StringBuffer("");
           RefString message = new RefString(), kind= new RefString();
           RefString sign = new RefString();
         //getting from value
         while(i< from.length()){
              if(from.charAt(i)=='^' || from.charAt(i)==')' || from.charAt(i)=='(' || from.charAt(i)=='*' || from.charAt(i)=='/'|| from.charAt(i)=='+'|| from.charAt(i)=='-'){
                  s=s+" "+from.substring(i,i+1)+" "; i++;
              }
              else if(from.charAt(i)=='.'||from.charAt(i)=='0'||from.charAt(i)=='1'||from.charAt(i)=='2'||from.charAt(i)=='3'||from.charAt(i)=='4'||from.charAt(i)=='5'||from.charAt(i)=='6'||from.charAt(i)=='7'||from.charAt(i)=='8'||from.charAt(i)=='9')
              {
                  s=s+from.substring(i,i+1);i++;
              }
              else if(from.charAt(i)=='P'){
                 if(from.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                 else {fromValid=0; break;}
              }
              else if(from.charAt(i)==' '){
                  i++;
              }
              else{
                  fromValid=0; 
                  break;
              }    
          }
          
          // The same acceptance rule as paint applies: the value counts only when kind is "$" and
          // message is "ok".
          if(fromValid==1){
               double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
               if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                    fromX=value;
               }
               else {fromValid=0; JOptionPane.showMessageDialog(this,
                                                  "From Values is invalid-"+message.getRefString(),
                                                  "Error",JOptionPane.ERROR_MESSAGE);}
          }
          else JOptionPane.showMessageDialog(this,"From Values is invalid","Error",JOptionPane.ERROR_MESSAGE);
          
          //getting to value
          i=0;
          s="";
          while(i< to.length()){
              if(to.charAt(i)=='^' || to.charAt(i)==')' || to.charAt(i)=='(' || to.charAt(i)=='*' || to.charAt(i)=='/'|| to.charAt(i)=='+'|| to.charAt(i)=='-'){
                  s=s+" "+to.substring(i,i+1)+" "; i++;
              }
              else if(to.charAt(i)=='.'||to.charAt(i)=='0'||to.charAt(i)=='1'||to.charAt(i)=='2'||to.charAt(i)=='3'||to.charAt(i)=='4'||to.charAt(i)=='5'||to.charAt(i)=='6'||to.charAt(i)=='7'||to.charAt(i)=='8'||to.charAt(i)=='9')
              {
                  s=s+to.substring(i,i+1);i++;
              }
              else if(to.charAt(i)=='P'){
                 if(to.substring(i,i+2).equals("PI")) {s=s+" "+Double.toString(Math.PI)+" "; i=i+2;}
                 else {toValid=0; break;}
              }
              else if(to.charAt(i)==' '){
                  i++;
              }
              else{
                  toValid=0; 
                  break;
              }    
          }
          if(toValid==1){
               double value= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
               if(kind.getRefString()=="$" && (message.getRefString()=="ok")){
                    toX=value;
               }
               else {toValid=0; JOptionPane.showMessageDialog(this,"To Value is invalid-"+message.getRefString(),"Error",JOptionPane.ERROR_MESSAGE);}
          }
          else JOptionPane.showMessageDialog(this,"TO Value is invalid","Error",JOptionPane.ERROR_MESSAGE);

               // No data dialog opens when either bound failed or when the bounds are 400 or more
               // apart.
               if(fromValid==1 && toValid==1){
                 if(Math.abs(toX-fromX)>=400){ 
                          JOptionPane.showMessageDialog(this,"<html><head><title></title></head><body>Maximum of 400 values may be displayed for f(X),<p> kindly adjust <b>From</b> and <b>To</b> values</body></html>",
                                                        "Error",
                                                        JOptionPane.ERROR_MESSAGE);  
                 }
               else{
                 //translating the function into evaluator tokens
                 i = 0;
                 // Cleared by an invalid function; the dialog still opens afterwards, but with no
                 // rows filled in.
                 boolean flag = true;
                 while(i< line.length()){
                   if(line.charAt(i)=='^' || line.charAt(i)==')' || line.charAt(i)=='(' || line.charAt(i)=='*' || line.charAt(i)=='/'|| line.charAt(i)=='+'|| line.charAt(i)=='-'){
                      c.append(" ").append(line.substring(i,i+1)).append(" ");i++;
                   }
                   else if(line.charAt(i)=='.'||line.charAt(i)=='0'||line.charAt(i)=='1'||line.charAt(i)=='2'||line.charAt(i)=='3'||line.charAt(i)=='4'||line.charAt(i)=='5'||line.charAt(i)=='6'||line.charAt(i)=='7'||line.charAt(i)=='8'||line.charAt(i)=='9')
                   {
                      c.append(line.substring(i,i+1)); i++;
                   }
                   else if(line.charAt(i)=='L'||line.charAt(i)=='E'||line.charAt(i)=='A'||line.charAt(i)=='S'||line.charAt(i)=='C'||line.charAt(i)=='T'||line.charAt(i)=='X')
                   {
    
                     if(line.substring(i,i+4).equals("ATAN")){
                        c.append(" K ");i=i+4;
                     }else if(line.substring(i,i+4).equals("TANH")){
                        c.append(" W ");i=i+4;
                     }else if(line.substring(i,i+3).equals("TAN")){
                        c.append(" V ");i=i+3;
                     }
                     else if(line.substring(i,i+1).equals("X")){
                        c.append(" X ");i=i+1;
                     }
                      else if(line.substring(i,i+4).equals("SINH")){
                        c.append(" J ");i=i+4;
                     }
                     else if(line.substring(i,i+3).equals("SIN")){
                        c.append(" Z ");i=i+3;
                     }
                     else if(line.substring(i,i+4).equals("COSH")){
                        c.append(" F ");i=i+4;
                     }else if(line.substring(i,i+3).equals("COS")){
                        c.append(" Y ");i=i+3;
                     }
                     else if(line.substring(i,i+3).equals("ABS")){
                        c.append(" ; ");i=i+3;
                     }
                     else if(line.substring(i,i+2).equals("LN")){
                        c.append(" ! ");i=i+2;
                     }
                     else if(line.substring(i,i+3).equals("EXP")){
                        c.append(" ~ ");i=i+3;
                     }
                     else if(line.substring(i,i+4).equals("SQRT")){
                        c.append(" , ");i=i+4;
                     }
                    else{
                        flag=false;
                        JOptionPane.showMessageDialog(this,"Function entered is invalid","Error",JOptionPane.ERROR_MESSAGE);
                        break;
                    }
                  }
                  else if(line.charAt(i)==' '){
                      i++;
                  }
                  else{
                      flag=false;
                      JOptionPane.showMessageDialog(this,"Function entered is invalid","Error",JOptionPane.ERROR_MESSAGE);
                      break;
                  }
                 }
                 //tabulating f(x) at unit steps
                 int count1 = 1;
                 // A fresh array each time, so rows from an earlier, longer range do not remain.
                 datax = new String[401];
                  if(flag){
                    datax[0]="f(x)=" + textf.getText();
                    // x steps by 1, so From=-4.5 and To=4.5 give rows at -4.5, -3.5, ..., 4.5,
                    // which is 10 rows.
                    for(x=fromX;x<=(toX);x++){
                       s="";
                       for(k=0;k<c.length();k++){
                       if(c.charAt(k)=='X'){ 
                        s=s+Double.toString(x);
                       }
                       else s=s+c.substring(k,k+1);
                       }
                       y= EvaluateExpr.EvaluateExpr(s,kind,message,sign);
                       // Example row: x=-4.5 gives "(-4.5, " followed by the value text and "), ".
                       // The evaluator's kind and message are not checked per row.
                       datax[count1] = "("+Double.toString(x) +", "+ Double.toString(y) +"), ";
                       count1++;
                    }
                  }
                   // Constructing the dialog shows it; since it is modal, begin returns only after
                   // the dialog is closed.
                   new ValueDialog(this);
                  
                 }
           }   
        }
                 /**
                  * Modal list of the rows in datax with an OK button that closes it.
                  */
                 public class ValueDialog extends JDialog implements ActionListener{
                     public ValueDialog (Frame parent){
                         super(parent, "Data", true);
                         // Passes the frame's datax field as it is at construction time, so it
                         // must be filled before the dialog is created.
                         draw(parent, datax);             
                     }
                     
                       public void draw(Frame parent, Object[] a) {
                          if (parent != null) {
                             Dimension parentSize = parent.getSize(); 
                             Point p = parent.getLocation();
                             // Places the dialog at the frame's left edge, a quarter of the
                             // frame's height down. The size is set only when a parent is given.
                             setLocation(p.x, p.y + parentSize.height / 4);
                             setSize(100, 300);
                          }                          
                         JPanel buttonPanel = new JPanel();
                         
                         JButton ok_button = new JButton ("OK");
                         buttonPanel.add (ok_button);                           
                         ok_button.addActionListener(this);  
                         getContentPane().add (buttonPanel,BorderLayout.SOUTH);
                         setDefaultCloseOperation(DISPOSE_ON_CLOSE);  
                         
                         JList<Object> list1 = new JList<>(a);
                         list1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);                         
                         // With HORIZONTAL_WRAP and a visible row count of -1, the list fits as
                         // many entries per row as the width allows and wraps the rest.
                         list1.setLayoutOrientation(JList.HORIZONTAL_WRAP);
                         list1.setVisibleRowCount(-1);
                         JScrollPane listScroller = new JScrollPane(list1);
                         listScroller.setPreferredSize(new Dimension(200, 80));
                         getContentPane().add(listScroller, BorderLayout.CENTER); 
                                                  
                         // Blocks here until the dialog is closed, because the super call made it
                         // modal.
                         setVisible(true);  
                       }
                         
                         /**
                          * Hides and releases the dialog; the close box does the same through
                          * DISPOSE_ON_CLOSE.
                          */
                         public void actionPerformed(ActionEvent e){
                              setVisible(false);
                              dispose();
                         }
                 }

     
}
