/*
 * Detail panel for one dependent's variable-income data: a CPF editor bound to the dependents
 * table, above a scroll pane holding the PainelDadosRendaVariavel obtained for the item. The
 * constructor lays out the components, stores the item, loads the data panel and fills the CPF. It
 * then hides the info icon and attaches DependentesDetalheFocusListener, which reads the
 * package-visible cpfField and iconeInfo. setItem reuses the panel for another dependent.
 * onPrimaryAction returns to the common/day-trade container with its Dependentes tab enabled.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ComponenteEditor;
import classes.EditorCampoCpf;
import classes.IconLoader;
import classes.Tabelas;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;

public class PainelRendaVariavelDependentesDetalhe extends PainelDemonstrativoAb
{
  private JPanel painelVazio;
  private ItemRendaVariavelDependente itemDependente;
  private PainelDadosRendaVariavel painelDadosRendaVariavel;
  
  public PainelRendaVariavelDependentesDetalhe(ItemRendaVariavelDependente itemRendaVariavelDependente)
  {
    // The help ID RendaVariavel matches the string getHelpText returns.
    PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");

    painelVazio = new JPanel();
    painelBorda = new JPanel();
    labelDependente = new JLabel();
    iconeInfo = new JLabel();
    cpfField = new EditorCampoCpf();
    scrollTabela = new JScrollPane();

    GroupLayout painelVazioLayout = new GroupLayout(painelVazio);
    painelVazio.setLayout(painelVazioLayout);
    painelVazioLayout.setHorizontalGroup(painelVazioLayout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
    painelVazioLayout.setVerticalGroup(painelVazioLayout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));

    setBackground(new Color(241, 245, 249));
    painelBorda.setBackground(new Color(255, 255, 255));
    painelBorda.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    labelDependente.setText("Dependente:");
    labelDependente.setVerticalAlignment(SwingConstants.BOTTOM);
    iconeInfo.setIcon(new ImageIcon(getClass().getResource("/icones/png10px/info.png")));
    // The CPF editor is bound to the dependents table, and setItem binds it again before each
    // reload.
    cpfField.setTabela(Tabelas.getTabelaDependentes());
    
    GroupLayout painelBordaLayout = new GroupLayout(painelBorda);
    painelBorda.setLayout(painelBordaLayout);
    // Horizontally, the scroll pane starts at 594 and can grow without bound, while the CPF editor
    // is fixed at 424 wide.
    painelBordaLayout.setHorizontalGroup(painelBordaLayout
      .createParallelGroup(GroupLayout.LEADING).add(painelBordaLayout
        .createSequentialGroup().addContainerGap().add(painelBordaLayout
          .createParallelGroup(GroupLayout.LEADING)
          .add(scrollTabela, GroupLayout.DEFAULT_SIZE, 594, 
           Short.MAX_VALUE).add(painelBordaLayout.createSequentialGroup()
           .add(cpfField, GroupLayout.PREFERRED_SIZE, 424, 
            GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)).add(
          painelBordaLayout.createSequentialGroup().add(labelDependente)
           .addPreferredGap(LayoutStyle.RELATED).add(iconeInfo))).addContainerGap()));
    
    // Vertically, the icon and a 29-high label share a trailing-aligned row, followed by a 2-pixel
    // gap, the CPF editor at its preferred height, then the scroll pane growing from 311.
    painelBordaLayout.setVerticalGroup(painelBordaLayout
      .createParallelGroup(GroupLayout.LEADING).add(painelBordaLayout
        .createSequentialGroup().add(painelBordaLayout.createParallelGroup(GroupLayout.TRAILING)
         .add(iconeInfo).add(labelDependente, GroupLayout.PREFERRED_SIZE, 29, 
          GroupLayout.PREFERRED_SIZE)).add(2, 2, 2).add(cpfField, 
         GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
         .addPreferredGap(LayoutStyle.RELATED).add(scrollTabela, -1, 311, 
           Short.MAX_VALUE).addContainerGap()));
    
    // Screen readers announce the CPF editor as "Dependente".
    cpfField.getAccessibleContext().setAccessibleName("Dependente");
    
    // The bordered panel fills this panel both ways, inset only by container gaps.
    GroupLayout painelDetalheDependentesLayout = new GroupLayout(this);
    setLayout(painelDetalheDependentesLayout);
    painelDetalheDependentesLayout.setHorizontalGroup(painelDetalheDependentesLayout
      .createParallelGroup(GroupLayout.LEADING).add(painelDetalheDependentesLayout
        .createSequentialGroup().addContainerGap().add(painelBorda, -1, -1, 
           Short.MAX_VALUE).addContainerGap()));
    painelDetalheDependentesLayout.setVerticalGroup(painelDetalheDependentesLayout
      .createParallelGroup(GroupLayout.LEADING).add(painelDetalheDependentesLayout
        .createSequentialGroup().addContainerGap().add(painelBorda, -1, -1, 
           Short.MAX_VALUE).addContainerGap()));
    
    // The item must be stored before atualizarCpf, which reads its CPF. A null item throws there.
    this.itemDependente = itemRendaVariavelDependente;
    
	// The data panel comes from PainelDadosRendaVariavel.obterInstancia, given this panel and the
	// item.
	this.painelDadosRendaVariavel = PainelDadosRendaVariavel.obterInstancia(this, itemRendaVariavelDependente);
    
    // Clearing the viewport first leaves the data panel as its only child.
    scrollTabela.getViewport().removeAll();
    scrollTabela.getViewport().add(this.painelDadosRendaVariavel);

	atualizarCpf();
    
    // The icon starts hidden, and only the focus listener shows it, when the CPF field is empty.
    iconeInfo.setVisible(false);
	Object componente = cpfField.getComponenteEditor();
	ComponenteEditor editorCpf = (ComponenteEditor)componente;
	// The listener is attached to the inner field returned by getCampo, not to the EditorCampoCpf
	// wrapper. The cast assumes getComponenteEditor returns a ComponenteEditor.
	editorCpf.getCampo().addFocusListener(new DependentesDetalheFocusListener(this));
  }
  
  /**
   * Copies the current item's CPF into the editor. It runs at construction and after each setItem.
   */
  private void atualizarCpf() {
	  cpfField.setInformacao(itemDependente.getCpf());
  }
  
  public final JScrollPane getScrollPane() {
	  return scrollTabela;
  }
  
  @Override
  public final void onPrimaryAction() {
	  PainelDadosRendaVariavelOperacoesComunsDayTrade painel =
		  (PainelDadosRendaVariavelOperacoesComunsDayTrade) PainelCacher.getInstancia().obtemUrgentemente(
				  PainelDadosRendaVariavelOperacoesComunsDayTrade.class.getName());
	  if (painel == null) {
		  painel = new PainelDadosRendaVariavelOperacoesComunsDayTrade("Dependentes");
	  } else {
		  painel.setTabEnabled("Dependentes", true);
	  }
	  DeclarationSaver.exibirPainel((ContainerTab) painel);
  }
  
	@Override
	public final JComponent getComponent() {
		return cpfField;
	}

	@Override
	public final ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/RV_daytrade.png");
	}
	
	@Override
	public final String getTitulo() {
		return "Renda Variável - Ganhos Líquidos ou Perdas em Operações Comuns/Day-Trade - Dependentes";
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}
	
	@Override
	public final String getHelpText() {
		return "RendaVariavel";
	}
	
	/**
	 * Reuses the panel for another dependent: it reloads the data panel with the new item, rebinds
	 * the CPF editor to the dependents table and refills its CPF. A null item throws in
	 * atualizarCpf.
	 */
	public final void setItem(ItemRendaVariavelDependente itemDependente) {
        this.itemDependente = itemDependente;
        painelDadosRendaVariavel.carregarDependente(itemDependente);
        cpfField.setTabela(Tabelas.getTabelaDependentes());
        atualizarCpf();
	}
	
	/**
	 * Package-visible so DependentesDetalheFocusListener can read the CPF value and toggle the
	 * icon.
	 */
	JLabel iconeInfo;
    EditorCampoCpf cpfField;
    private JLabel labelDependente;
    private JPanel painelBorda;
    private JScrollPane scrollTabela;
}
