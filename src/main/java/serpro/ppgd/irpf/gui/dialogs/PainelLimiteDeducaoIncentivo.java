/*
 * Builds a panel that explains the limits on incentive donation deductions: 6% of tax due for the
 * listed incentives together, and 3% for Estatuto da Criança e do Adolescente donations in the
 * stated period. The tax year comes from EnderecosReceita.getExercicio(). Below the texts sit a
 * two-column table (Espécie, Valor) under a shared DOAÇÕES header group and an OK button. The
 * table's columns are rebuilt by hand on a TabelaColunasModel so that CabecalhoTabela can hold the
 * group, and LabelCellRenderer paints the cells. OK only hides the enclosing JDialog, so the same
 * instance can be shown again.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import classes.CabecalhoTabela;
import classes.EnderecosReceita;
import classes.ColumnHeaderGroup;
import classes.TabelaColunasModel;
import serpro.ppgd.irpf.ItemLimiteDeducaoIncentivo;

public class PainelLimiteDeducaoIncentivo extends JPanel {

    private JButton botaoOk;
    private JLabel labelDeducoes;
    private JLabel labelDoacoes;
    private JScrollPane scrollTabela;
    private JTable tabelaValores;

    public PainelLimiteDeducaoIncentivo() {

			ItemLimiteDeducaoIncentivo item1 = new ItemLimiteDeducaoIncentivo();
			
      initComponents();
    }

    private void initComponents() {
      botaoOk = new JButton();
      labelDeducoes = new JLabel();
      labelDoacoes = new JLabel();
      scrollTabela = new JScrollPane();
      tabelaValores = new JTable();
      
      setBackground(new Color(241, 245, 249));
      setPreferredSize(new Dimension(688, 308));

      botaoOk.setText("OK");
      // The action goes through LimiteDeducaoActionListener, which receives this panel.
      botaoOk.addActionListener(new LimiteDeducaoActionListener(this));
      
      // The year is read once, at construction, so the text does not follow later changes. The
      // parenthesised getExercicio()+1 is computed before string joining, so a numeric year Y
      // prints as Y+1 rather than Y followed by 1.
      labelDeducoes.setText("<html>As deduções relativas ao Estatuto da Criança e do Adolescente, ao Incentivo à Cultura, ao Incentivo à Atividade Audiovisual, ao Incentivo ao Desporto e ao Estatuto do Idoso, em conjunto, não podem exceder a 6 % do valor do imposto devido. Respeitado o limite global acima, as deduções relativas às doações com base no Estatuto da Criança e do Adolescente realizadas entre 1º/1/" + EnderecosReceita.getExercicio() +" e 30/4/" + EnderecosReceita.getExercicio() +" não podem exceder a 3% do valor do imposto devido, observando-se que eventual excesso desta parcela, relativamente aos limites de 6% e de 3%, será passível de dedução no exercício de " + (EnderecosReceita.getExercicio()+1) +". Para mais informações, consulte o <Ajuda>.</html>");
      // Uses the same year values as the label above, also read only once here.
      labelDoacoes.setText("<html>De acordo com os dados da sua declaração, o total das doações:<br>a) é R$  kk.kkk.kkk.kkk,kk e o limite legal de 6% é R$ vv.vvv.vvv.vvv,vv, já incluídos os valores relativos à alínea ?b?;<br>b) com base no Estatuto da Criança e do Adolescente, realizadas entre 1º/1/" + EnderecosReceita.getExercicio() +" e 30/4/" + EnderecosReceita.getExercicio() +", é de R$  kk.kkk.kkk.kkk,kk, o limite legal de 3% é R$ vv.vvv.vvv.vvv,vv e o valor excedente que será passível de dedução no exercício de " + (EnderecosReceita.getExercicio()+1) +" é de R$ zz.zzz.zzz.zzz,zz.</html>");
      
      // Ten empty rows of two columns; every cell stays null until values are set through the
      // model.
      tabelaValores.setModel(new DefaultTableModel(
        new Object [][] {
          {null, null},
          {null, null},
          {null, null},
          {null, null},
          {null, null},
          {null, null},
          {null, null},
          {null, null},
          {null, null},
          {null, null}
        },
        new String [] {
          "Espécie", "Valor (R$)"
        }
      ));
      scrollTabela.setViewportView(tabelaValores);

      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      layout.setHorizontalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
              .addContainerGap()
              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(labelDeducoes, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 664, Short.MAX_VALUE)
                .addComponent(labelDoacoes, GroupLayout.DEFAULT_SIZE, 664, Short.MAX_VALUE)
                .addComponent(scrollTabela, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 664, Short.MAX_VALUE)))
            .addGroup(layout.createSequentialGroup()
              .addGap(321, 321, 321)
              .addComponent(botaoOk)))
          .addContainerGap())
      );

      layout.setVerticalGroup(
        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
          .addContainerGap()
          .addComponent(labelDeducoes)
          .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
          .addComponent(labelDoacoes)
          .addGap(18, 18, 18)
          .addComponent(scrollTabela, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(botaoOk)
          .addContainerGap())
      );

      // The TabelaColunasModel must be in place before the header is built, because
      // CabecalhoTabela takes this model and the casts here fail with ClassCastException for any
      // other column model type.
      tabelaValores.setColumnModel(new TabelaColunasModel());

      tabelaValores.setTableHeader(new CabecalhoTabela((TabelaColunasModel)tabelaValores.getColumnModel()));

      TabelaColunasModel tcm = (TabelaColunasModel)tabelaValores.getColumnModel();
      javax.swing.table.TableColumn coluna;

      // View columns map to model indexes 0 and 1 of the DefaultTableModel, and these header
      // values replace the plain names given to the model.
      coluna = new TableColumn(0);
      coluna.setHeaderValue("<html><center><b>Espécie</b></center></html>");
      // Espécie prefers 300px; Valor keeps TableColumn's default preferred width of 75.
      coluna.setPreferredWidth(300);
      tcm.addColumn(coluna);

      coluna = new TableColumn(1);
      coluna.setHeaderValue("<html><center><b>Valor (R$)</b></center></html>");
      tcm.addColumn(coluna);
        
        // grupo de colunas!!!
                
        ColumnHeaderGroup ptriplotributacao = new ColumnHeaderGroup(null, "<html><center><b>DOAÇÕES</b></center></html>");
      
        // getColumn(0) and getColumn(1) work only because both columns were added just above; both
        // become children of the one DOAÇÕES group.
        ptriplotributacao.addChild(tcm.getColumn(0));
        ptriplotributacao.addChild(tcm.getColumn(1));
        
        // Hands the group to the same column model the header was built from.
        tcm.adicionarGrupo( ptriplotributacao );
        
      // DefaultTableModel reports Object.class for every column, so this renderer covers all cells
      // of both columns.
      tabelaValores.setDefaultRenderer(Object.class, new LabelCellRenderer(this));
    }

    // Acionado pelo botão OK: esconde o diálogo que contém o painel
    void botaoOkActionPerformed(ActionEvent evt) {
      ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
