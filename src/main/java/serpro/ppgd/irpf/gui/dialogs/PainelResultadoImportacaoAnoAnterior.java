/*
 * Shows the result of importing last year's declarations as two lists, one of those imported and
 * one of those whose file was corrupted, each in a fixed-size scroll box, plus an OK button. The
 * caller fills the lists through mostrarImportadas and mostrarCorrompidas, each of which takes a
 * newline-separated string. The two can be called in either order after construction, and each
 * replaces only its own list. botaoOktActionPerformed hands closing over to
 * IconLoader.fecharPainel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

import classes.IconLoader;

public class PainelResultadoImportacaoAnoAnterior extends JPanel {

    private JButton botaoOk;
    private JLabel labelImportadas;
    private JLabel labelCorrompidas;
    private JPanel painelSuperior;
    private JPanel painelImportadas;
    private JPanel painelCorrompidas;
    private JScrollPane scrollImportadas;
    private JScrollPane scrollCorrompidas;
    /**
     * Both lists are empty until a mostrar method gives them a String array.
     */
    private JList listaCorrompidas;
    private JList listaImportadas;
    
    public PainelResultadoImportacaoAnoAnterior() {
        initComponents();
    }
    
    /**
     * Builds each list section as its own white panel, stacks the two in painelSuperior, then
     * places painelSuperior and OK on this panel. Each inner GroupLayout is complete before the
     * outer layout refers to its panel.
     */
    private void initComponents() {
      painelSuperior = new JPanel();
      painelImportadas = new JPanel();
      labelImportadas = new JLabel();
      scrollImportadas = new JScrollPane();
      listaImportadas = new JList();
      painelCorrompidas = new JPanel();
      labelCorrompidas = new JLabel();
      scrollCorrompidas = new JScrollPane();
      listaCorrompidas = new JList();
      botaoOk = new JButton();

      setBackground(new Color(240, 241, 245));

      painelSuperior.setBackground(new Color(255, 255, 255));
      painelSuperior.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

      painelImportadas.setBackground(new Color(255, 255, 255));

      labelImportadas.setText("Declarações importadas com sucesso:");

      // The border sits on the scroll pane, not on the list, so the frame stays put while rows
      // scroll.
      scrollImportadas.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
      scrollImportadas.setViewportView(listaImportadas);

      GroupLayout painelImportadasLayout = new GroupLayout(painelImportadas);
      painelImportadas.setLayout(painelImportadasLayout);
      // A stretchable left gap pushes the label and the 333px-wide list box to the right when the
      // panel is wider than needed.
      painelImportadasLayout.setHorizontalGroup(
          painelImportadasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(painelImportadasLayout.createSequentialGroup()
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addGroup(painelImportadasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(labelImportadas)
                  .addComponent(scrollImportadas, GroupLayout.PREFERRED_SIZE, 333, GroupLayout.PREFERRED_SIZE))));
      // The list box is fixed at 65px high, so rows beyond that are reached by scrolling.
      painelImportadasLayout.setVerticalGroup(
          painelImportadasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(painelImportadasLayout.createSequentialGroup()
              .addContainerGap()
              .addComponent(labelImportadas)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addComponent(scrollImportadas, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

      painelCorrompidas.setBackground(new Color(255, 255, 255));

      labelCorrompidas.setText("Declarações com arquivo corrompido (não importadas):");

      scrollCorrompidas.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
      scrollCorrompidas.setViewportView(listaCorrompidas);

      GroupLayout painelCorrompidasLayout = new GroupLayout(painelCorrompidas);
      painelCorrompidas.setLayout(painelCorrompidasLayout);
      painelCorrompidasLayout.setHorizontalGroup(
          painelCorrompidasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(painelCorrompidasLayout.createSequentialGroup()
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addGroup(painelCorrompidasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(labelCorrompidas)
                  .addComponent(scrollCorrompidas, GroupLayout.PREFERRED_SIZE, 333, GroupLayout.PREFERRED_SIZE))));
      // Unlike the imported section, there are no container gaps here, so the label touches the
      // top edge and the box ends the panel.
      painelCorrompidasLayout.setVerticalGroup(
          painelCorrompidasLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(painelCorrompidasLayout.createSequentialGroup()
              .addComponent(labelCorrompidas)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addComponent(scrollCorrompidas, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)));

      GroupLayout painelSuperiorLayout = new GroupLayout(painelSuperior);
      painelSuperior.setLayout(painelSuperiorLayout);
      // The imported section may stretch horizontally while the corrupted section stays at its
      // preferred width, with a gap on the right.
      painelSuperiorLayout.setHorizontalGroup(
          painelSuperiorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(painelSuperiorLayout.createSequentialGroup()
              .addGroup(painelSuperiorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(painelImportadas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addComponent(painelCorrompidas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
              .addContainerGap()));
      // Bottom-aligned: the imported section (preferred 109px) takes any extra height, and the
      // corrupted section keeps its preferred height.
      painelSuperiorLayout.setVerticalGroup(
          painelSuperiorLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(GroupLayout.Alignment.TRAILING, painelSuperiorLayout.createSequentialGroup()
              .addComponent(painelImportadas, GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addComponent(painelCorrompidas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addContainerGap()));

      botaoOk.setText("OK");
      // The action goes through ImportacaoAnoAnteriorActionListener, which receives this panel.
      botaoOk.addActionListener(new ImportacaoAnoAnteriorActionListener(this));

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      
      // OK sits 142px from the left at 87px wide. painelSuperior keeps its preferred size, and
      // extra width goes to the right-hand gap.
      layout.setHorizontalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                      .addGap(142, 142, 142)
                      .addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE))
                  .addGroup(layout.createSequentialGroup()
                      .addContainerGap()
                      .addComponent(painelSuperior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
      layout.setVerticalGroup(
          layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addComponent(painelSuperior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
              .addComponent(botaoOk)
              .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Splits on "\n" and replaces the whole list with one row per piece, so "a\nb" gives rows a
     * and b. String.split drops trailing empty pieces, so "a\nb\n" also gives two rows. A "\r"
     * before each "\n" stays at the end of its row, and a null argument throws
     * NullPointerException.
     */
    public final void mostrarImportadas( String lista ) {
        listaImportadas.setListData( lista.split("\n") );
    }

    /**
     * Same splitting rules as mostrarImportadas, applied to the corrupted-files list.
     */
    public final void mostrarCorrompidas(String lista) {
        listaCorrompidas.setListData( lista.split("\n") );
    }

    // Acionado pelo botão OK
    void botaoOkActionPerformed(ActionEvent evt) {
        // What closing does is up to IconLoader.fecharPainel with this panel; unlike the other
        // dialogs here, no window is cast or changed directly.
        IconLoader.fecharPainel(this);
    }
}
