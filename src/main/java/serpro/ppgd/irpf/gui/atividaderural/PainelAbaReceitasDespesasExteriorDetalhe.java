/*
 * Edit form for one foreign ReceitaDespesa, covering the country code, gross revenue,
 * operating/investment expense, and the result in original currency and in US dollars. The
 * constructor builds the widgets, stores the item, and lets both result fields accept negative
 * numbers. It then wires the Importar button straight to ImportarAtividadeRuralAction and hands
 * each field the matching value from the item. onPrimaryAction leaves the form by showing a
 * PainelReceitasDespesas for "Exterior" through DeclarationSaver. The other overrides give the
 * base demonstrative panel its component, icon, title, OK-button flag and help key.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import classes.IconLoader;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.acoes.ImportarAtividadeRuralAction;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelAbaReceitasDespesasExteriorDetalhe extends PainelDemonstrativoAb {

  /**
   * Holds the item being edited. The constructor overwrites it with its argument, which must not
   * be null, because its getters are called right away.
   */
  private ReceitaDespesa receitaDespesa = null;

  private JButton importarButton;
  private JEditCodigo paisField;
  private JEditValor despesaCusteio;
  private JEditValor receitaBruta;
  private JEditValor resultadoDolar;
  private JEditValor resultadoMoedaOriginal;
  private JPanel painelCampos;
  private JLabel labelDespesa;
  private JLabel labelPais;
  private JLabel labelReceita;
  private JLabel labelResultadoDolar;
  private JLabel labelResultadoMoedaOriginal;
  private JLabel labelTitulo;



  /** Creates new form PainelAbaReceitasDespesasExteriorDetalhe */

  public PainelAbaReceitasDespesasExteriorDetalhe(ReceitaDespesa receitaDespesa) {
    PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitasExt");
    // The widgets must exist before the fields below are configured and filled, so initComponents
    // runs first.
    initComponents();
    
    this.receitaDespesa = receitaDespesa;
    
    // Only the two result fields are told to accept negative numbers; the revenue and expense
    // fields keep JEditValor's own setting.
    resultadoMoedaOriginal.setAceitaNumerosNegativos(true);
    resultadoDolar.setAceitaNumerosNegativos(true);

    // The action is attached directly as the listener, so this form triggers no table refresh of
    // its own after an import.
    importarButton.addActionListener(new ImportarAtividadeRuralAction());
    
    // Each setInformacao call passes the matching getter result of receitaDespesa to its widget:
    // country, revenue, expense, then the original-currency result and the dollar result.
    paisField.setInformacao(this.receitaDespesa.getPais());
    receitaBruta.setInformacao(this.receitaDespesa.getReceitaBruta());
    despesaCusteio.setInformacao(this.receitaDespesa.getDespesaCusteio());
    resultadoMoedaOriginal.setInformacao(this.receitaDespesa.getResultadoIMoedaOriginal());
    resultadoDolar.setInformacao(this.receitaDespesa.getResultadoI_EmDolar());
    
  }

  @SuppressWarnings("unchecked")
  private void initComponents() {
    labelTitulo = new JLabel();
    painelCampos = new JPanel();
    labelPais = new JLabel();
    paisField = new JEditCodigo();
    labelReceita = new JLabel();
    receitaBruta = new JEditValor();
    labelDespesa = new JLabel();
    despesaCusteio = new JEditValor();
    labelResultadoMoedaOriginal = new JLabel();
    resultadoMoedaOriginal = new JEditValor();
    labelResultadoDolar = new JLabel();
    resultadoDolar = new JEditValor();
    importarButton = new JButton();

    setBackground(new Color(241, 245, 249));
    setForeground(new Color(255, 255, 255));

    // Font style 1 is Font.BOLD, and the style 0 used for the field labels below is Font.PLAIN.
    labelTitulo.setFont(new Font("Arial", 1, 12));
    labelTitulo.setForeground(new Color(0, 74, 106));
    labelTitulo.setText("Dados de Receita e Despesa no País");

    painelCampos.setBackground(new Color(255, 255, 255));
    painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

    labelPais.setFont(new Font("Arial", 0, 11));
    labelPais.setForeground(new Color(89, 89, 89));
    // setLabelFor ties this label to paisField for accessibility tools; it is the only label given
    // such a link.
    labelPais.setLabelFor(paisField);
    labelPais.setText("País");

    labelReceita.setFont(new Font("Arial", 0, 11));
    labelReceita.setForeground(new Color(89, 89, 89));
    labelReceita.setText("Receita bruta total - moeda original");

    labelDespesa.setFont(new Font("Arial", 0, 11));
    labelDespesa.setForeground(new Color(89, 89, 89));
    labelDespesa.setText("Despesa de custeio / investimento total - moeda original");

    labelResultadoMoedaOriginal.setFont(new Font("Arial", 0, 11));
    labelResultadoMoedaOriginal.setForeground(new Color(89, 89, 89));
    labelResultadoMoedaOriginal.setText("Resultado - moeda original");

    labelResultadoDolar.setFont(new Font("Arial", 0, 11));
    labelResultadoDolar.setForeground(new Color(89, 89, 89));
    labelResultadoDolar.setText("Resultado - US$");

    GroupLayout layout = new GroupLayout(painelCampos);

    painelCampos.setLayout(layout);
    // All labels and fields share one left-aligned column. The país field is 339 pixels wide, the
    // four value fields are 222 pixels each, and at least 116 pixels stay free on the right.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.LEADING)
          .add(paisField, GroupLayout.PREFERRED_SIZE, 339, GroupLayout.PREFERRED_SIZE)
          .add(labelPais)
          .add(receitaBruta, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
          .add(labelReceita)
          .add(despesaCusteio, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
          .add(labelDespesa)
          .add(resultadoMoedaOriginal, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
          .add(labelResultadoMoedaOriginal)
          .add(resultadoDolar, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
          .add(labelResultadoDolar))
        .addContainerGap(116, Short.MAX_VALUE))
    );
    // Each label sits 1 or 2 pixels above its field, with a related gap between one label/field
    // pair and the next; leftover height goes to the bottom gap.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(labelPais)
        .add(1, 1, 1)
        .add(paisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(labelReceita)
        .add(2, 2, 2)
        .add(receitaBruta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(labelDespesa)
        .add(2, 2, 2)
        .add(despesaCusteio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(labelResultadoMoedaOriginal)
        .add(2, 2, 2)
        .add(resultadoMoedaOriginal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(labelResultadoDolar)
        .add(2, 2, 2)
        .add(resultadoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );


    // Accessible names give screen readers a text for each field; they are set separately from the
    // visible label texts.
    paisField.getAccessibleContext().setAccessibleName("País");
    receitaBruta.getAccessibleContext().setAccessibleName("Receita bruta total - moeda original");
    despesaCusteio.getAccessibleContext().setAccessibleName("Despesas de custeio / investimento total - moeda original");
    resultadoMoedaOriginal.getAccessibleContext().setAccessibleName("Resultado Um total - moeda original");
    resultadoDolar.getAccessibleContext().setAccessibleName("Resultado Um total - Dólar");

    importarButton.setMnemonic('i');
    importarButton.setText("Importar");


    GroupLayout layout1 = new GroupLayout(this);

    setLayout(layout1);
    // The title is indented 12 pixels and the fields panel stretches across the width. The
    // 89-pixel button is pushed to the right edge by a leading gap of at least 392 pixels.
    layout1.setHorizontalGroup(
      layout1.createParallelGroup(GroupLayout.LEADING)
      .add(layout1.createSequentialGroup()
        .add(layout1.createParallelGroup(GroupLayout.LEADING)
          .add(layout1.createSequentialGroup()
            .add(12, 12, 12)
            .add(labelTitulo))
          .add(layout1.createSequentialGroup()
            .addContainerGap()
            .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
          .add(GroupLayout.TRAILING, layout1.createSequentialGroup()
            .addContainerGap(392, Short.MAX_VALUE)

            .add(importarButton, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // The vertical order is the title, then the fields panel at its preferred height, then the
    // button; any extra height collects below the button.
    layout1.setVerticalGroup(
      layout1.createParallelGroup(GroupLayout.LEADING)
      .add(layout1.createSequentialGroup()
        .addContainerGap()
        .add(labelTitulo)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(importarButton)

        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

  } 

  @Override
  public final void onPrimaryAction() {
    DeclarationSaver.exibirPainel(new PainelReceitasDespesas("Exterior"));
  }

  @Override
  public final JComponent getComponent() {
    // Gives the base class the país field as this panel's component.
    return paisField;
  }
  @Override
  public final ImageIcon getIcon() {
          // IconLoader loads the icon from the given resource path.
          return IconLoader.carregarIcone("/icones/png40px/AR_receitas_despesas.png");
  }

  @Override
  public final String getTitulo() {
    return "Receitas e Despesas";
  }

  @Override
  public final boolean possuiBotaoOk() {
    // Tells the base panel that this form has an OK button.
    return true;
  }



  @Override
  public final String getHelpText() {
    // Uses the same key as the help ID registered in the constructor.
    return "ARReceitasExt";
  }

}
