/*
 * Builds the ganhos de capital list screen for bens móveis: a table filled from the facade's bens
 * móveis collection above a row of Importar, Abrir and Excluir buttons. Each button and the
 * table's double click get a listener that holds this panel and reads the selection and model
 * through the package-visible tabela field. The constructor creates the components, sets colours
 * and mnemonics, lays them out with GroupLayout, loads the data and sets the Tab handling; the
 * overrides supply the title, icon, help id, table and first focused control.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.AppUtil;

import java.awt.Color;
import java.awt.Component;
import java.util.HashSet;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelGCapListaAb;

public class PainelGCapBensMoveisLista2 extends PainelGCapListaAb
{

  private JButton           btnAbrir;
  private JButton           btnExcluir;
  private JButton           btnImportar;
  private JPanel            painelBotoes;
  private JScrollPane       scrollTabela;
  /**
   * Package-visible because AbrirItemListener, DuploCliqueListener and ExcluirItemListener read
   * lista.tabela directly; making it private would break them.
   */
  TabelaBensMoveis          tabela;

  public PainelGCapBensMoveisLista2()
  {
    PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");

    this.painelBotoes = new JPanel();
    this.btnAbrir = new JButton();
    this.btnImportar = new JButton();
    this.btnExcluir = new JButton();
    this.scrollTabela = new JScrollPane();
    this.tabela = new TabelaBensMoveis();

    setBackground(new Color(241, 245, 249));

    this.painelBotoes.setBackground(new Color(241, 245, 249));

    this.btnAbrir.setMnemonic('b');
    this.btnAbrir.setText("Abrir");
    this.btnAbrir.addActionListener(new AbrirItemListener(this));

    this.btnImportar.setMnemonic('I');
    this.btnImportar.setText("Importar");
    this.btnImportar.addActionListener(new ImportarItemListener(this));

    this.btnExcluir.setMnemonic('x');
    this.btnExcluir.setText("Excluir");
    this.btnExcluir.addActionListener(new ExcluirItemListener(this));

    GroupLayout layout = new GroupLayout(this.painelBotoes);

    this.painelBotoes.setLayout(layout);

    // A container gap that grows from 232 to Short.MAX_VALUE pushes the three buttons, at fixed
    // preferred widths 110, 97 and 99, to the trailing edge.
    layout.setHorizontalGroup(layout.createParallelGroup(1).add(2, layout.createSequentialGroup().addContainerGap(232, 32767)
    		.add(this.btnImportar, -2, 110, -2)
        .addPreferredGap(0)
        .add(this.btnAbrir, -2, 97, -2)
        .addPreferredGap(0)
        .add(this.btnExcluir, -2, 99, -2)
        ));

    // Axis 1 is horizontal, so Abrir and Excluir get one width; the later link on axis 2 gives all
    // three buttons one height.
    layout.linkSize(new Component[] { this.btnAbrir, this.btnExcluir }, 1);

    layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(
        layout.createParallelGroup(3).add(this.btnExcluir).add(this.btnAbrir).add(this.btnImportar)).addContainerGap(15, 32767)));

    layout.linkSize(new Component[] { this.btnAbrir, this.btnExcluir, this.btnImportar }, 2);

    this.scrollTabela.setViewportView(this.tabela);

    GroupLayout layout1 = new GroupLayout(this);

    setLayout(layout1);

    layout1.setHorizontalGroup(layout1.createParallelGroup(1).add(2, layout1.createSequentialGroup().addContainerGap().add(
        layout1.createParallelGroup(2).add(1, this.painelBotoes, -1, -1, 32767).add(1, this.scrollTabela, -1, 554, 32767)).addContainerGap()));

    layout1.setVerticalGroup(layout1.createParallelGroup(1).add(2, layout1.createSequentialGroup().addContainerGap().add(
        this.scrollTabela, -1, 374, 32767).addPreferredGap(0).add(this.painelBotoes, -2, -1, -2)));

    // Mode 2 is MULTIPLE_INTERVAL_SELECTION, which lets Excluir act on several rows at once.
    this.tabela.setSelectionMode(2);

    this.tabela.carregarDados(IRPFFacade.getInstancia().getGanhosDeCapital().getBensMoveis());

    // Guarded so the initial cell selection runs only when at least one bem móvel exists.
    if (IRPFFacade.getInstancia().getGanhosDeCapital().getBensMoveis().recuperarLista().size() > 0)
    {
      this.tabela.selecionarCelula(1, 0);
    }

    // Column index 1 is the second column, the description column by the order of titulosColunas
    // in TabelaBensMoveis.
    this.tabela.getColumnModel().getColumn(1).setPreferredWidth(350);
    this.tabela.addMouseListener(new DuploCliqueListener(this));

    // Tab passa o foco entre os botões
    HashSet teclasFoco = new HashSet();
    // Key code 9 with no modifiers is Tab; installing this set as forward traversal keys (id 0) on
    // each button makes plain Tab, and only plain Tab, move focus forward.
    teclasFoco.add(KeyStroke.getKeyStroke(9, 0));

    this.btnImportar.setFocusTraversalKeys(0, teclasFoco);
    this.btnAbrir.setFocusTraversalKeys(0, teclasFoco);
    this.btnExcluir.setFocusTraversalKeys(0, teclasFoco);
  }

  @Override
  public final JComponent getCampoFoco()
  {
    return this.btnImportar;
  }

  @Override
  public final String getTitulo()
  {
    return "Ganhos de Capital - Bens Móveis";
  }

  @Override
  public final ImageIcon getIcone()
  {
    return AppUtil.carregarIcone("/icones/png40px/GC_moveis.png");
  }

  @Override
  public final String getHelpId()
  {
    return "GanhosCapital";
  }

  @Override
  public final BaseTable getTabela()
  {
    return this.tabela;
  }
}
