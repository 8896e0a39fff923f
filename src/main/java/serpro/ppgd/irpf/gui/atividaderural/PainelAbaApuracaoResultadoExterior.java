/*
 * Builds a Swing form for the foreign part of rural activity results, in four titled sections
 * stacked top to bottom: the loss balance from previous years, the tributable computation (US$ and
 * R$ totals, a 20% limit, a choice between two computation methods, loss compensation and the
 * tributable result), the loss balance carried to the next year, and the non-tributable
 * computation. The constructor runs initComponents, which creates every widget, tags each value
 * field with a path through setInformacaoAssociada and lays everything out with GroupLayout, and
 * then appends a third option to the choice group. After that, control enters only through events:
 * focus leaving the pair of radio buttons triggers the group's validation, and choosing the 20%
 * limit shows a message. All widgets are fields shared by the constructor, the handlers and the
 * single getter.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Extends PainelAbaAb, whose constructor receives the ContainerTab. Every widget is kept in a
 * field so the constructor, the focus and action handlers and getComponentePrejuizoCompensar all
 * reach the same instances that initComponents creates.
 */
public class PainelAbaApuracaoResultadoExterior extends PainelAbaAb {

  /**
   * Builds the panel in a fixed order. The superclass is set up with the ContainerTab first, and
   * then initComponents creates and lays out every widget. Only after that is the extra option
   * appended, because opcaoFormaApuracao stays null until initComponents has run, and calling
   * adicionaOpcao earlier would throw NullPointerException.
   */
  public PainelAbaApuracaoResultadoExterior(ContainerTab containerTab) {
    super(containerTab);
    initComponents();
    // This is a third radio item beyond the two placed in the layout, and its selected value is
    // the string "0". It is created here rather than in initComponents, so no layout group in this
    // class positions it.
    PPGDRadioItem itemVazio = new PPGDRadioItem();
    itemVazio.setText("Vazio");
    itemVazio.setValorSelecionadoTrue("0");
    // Hands the item to the same JButtonGroupPanel that lays out radioPeloLimite and
    // radioPeloResultado, whose values come from ApuracaoResultadoExterior constants rather than
    // literals.
    opcaoFormaApuracao.adicionaOpcao(itemVazio);

  }

  /**
   * Returns the fixed text "Exterior" through the PainelAbaAb override. Because it is final,
   * subclasses cannot replace it.
   */
  @Override
  public final String getText() {
    return "Exterior";
  }
  /**
   * Exposes the value field of the next-year section as a plain JComponent, so callers can reach
   * it without depending on its concrete type. The field is non-null only once the constructor has
   * run initComponents.
   */
  public final JComponent getComponentePrejuizoCompensar() {
    return prejuizoCompensar;
  }
  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    // Every widget is instantiated before any property or layout call. That way each later line,
    // and each cross reference between widgets such as the message button handed to the option
    // group, finds a non-null object.
    painelConteudo = new javax.swing.JPanel();
    painelExercicioAnterior = new javax.swing.JPanel();
    labelPrejuizoAnterior = new javax.swing.JLabel();
    prejuizoExercicioAnterior = new serpro.ppgd.gui.xbeans.JEditValor();
    painelApuracaoTributavel = new javax.swing.JPanel();
    labelResultadoDolar = new javax.swing.JLabel();
    resultadoEmDolar = new serpro.ppgd.gui.xbeans.JEditValor();
    labelResultadoReais = new javax.swing.JLabel();
    resultadoEmReais = new serpro.ppgd.gui.xbeans.JEditValor();
    labelLimite = new javax.swing.JLabel();
    limiteVintePorCentoReceitaBruta = new serpro.ppgd.gui.xbeans.JEditValor();
    labelOpcao = new javax.swing.JLabel();
    opcaoFormaApuracao = new serpro.ppgd.gui.xbeans.JButtonGroupPanel();
    radioPeloLimite = new serpro.ppgd.gui.xbeans.PPGDRadioItem();
    radioPeloResultado = new serpro.ppgd.gui.xbeans.PPGDRadioItem();
    labelCompensacao = new javax.swing.JLabel();
    compensacaoPrejuizo = new serpro.ppgd.gui.xbeans.JEditValor();
    painelValorTributavel = new javax.swing.JPanel();
    resultadoTributavel = new serpro.ppgd.gui.xbeans.JEditValor();
    labelResultadoTributavel = new javax.swing.JLabel();
    botaoMensagem = new serpro.ppgd.gui.xbeans.JButtonMensagem();
    painelEspacador = new javax.swing.JPanel();
    painelExercicioSeguinte = new javax.swing.JPanel();
    labelPrejuizoCompensar = new javax.swing.JLabel();
    prejuizoCompensar = new serpro.ppgd.gui.xbeans.JEditValor();
    painelResultadoNaoTributavel = new javax.swing.JPanel();
    labelAdiantamento = new javax.swing.JLabel();
    receitaRecebidaContaVenda = new serpro.ppgd.gui.xbeans.JEditValor();
    labelReceitaEntregue = new javax.swing.JLabel();
    valorAdiantamento = new serpro.ppgd.gui.xbeans.JEditValor();
    painelValorNaoTributavel = new javax.swing.JPanel();
    resultadoNaoTributavel = new serpro.ppgd.gui.xbeans.JEditValor();
    labelResultadoNaoTributavel = new javax.swing.JLabel();

  // The panel's own background frames painelConteudo, which gets a white fill and a thin line
  // border just below.
  setBackground(new java.awt.Color(241, 245, 249));

  setForeground(new java.awt.Color(255, 255, 255));

  painelConteudo.setBackground(new java.awt.Color(255, 255, 255));
  painelConteudo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

  painelExercicioAnterior.setBackground(new java.awt.Color(255, 255, 255));
  // Each of the four sections is a JPanel with a titled border in the same bold Arial and title
  // colour; only the title text differs.
  painelExercicioAnterior.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Informação do exercício anterior", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106))); // NOI18N

  // Every row label uses the same small grey Arial and a one-pixel bottom matte border. That
  // border draws an underline across the label's full width, leading the eye to its value field.
  labelPrejuizoAnterior.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelPrejuizoAnterior.setForeground(new java.awt.Color(89, 89, 89));
  labelPrejuizoAnterior.setText("Saldo de prejuízo(s) a compensar de exercício(s) anterior(es) - R$");
  labelPrejuizoAnterior.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  // The dotted path is the only link in this class between the widget and the item it stands for.
  // Changing this string changes which item setInformacaoAssociada associates with the field,
  // while the rest of the class stays the same.
  prejuizoExercicioAnterior.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.prejuizoExercicioAnterior");

  // Lays out a single row. The label starts at a preferred width of 411 and may stretch to
  // Short.MAX_VALUE, while the value field is pinned at 135 pixels. Any extra width therefore goes
  // to the label, and the field stays against the trailing container gap.
  javax.swing.GroupLayout painelExercicioAnteriorLayout = new javax.swing.GroupLayout(painelExercicioAnterior);
  painelExercicioAnterior.setLayout(painelExercicioAnteriorLayout);
  painelExercicioAnteriorLayout.setHorizontalGroup(
    painelExercicioAnteriorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelExercicioAnteriorLayout.createSequentialGroup()
      .addContainerGap()
      .addComponent(labelPrejuizoAnterior, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(prejuizoExercicioAnterior, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap())
  );
  // Vertically the field keeps its preferred height and the label may grow, so a taller label
  // never stretches the field.
  painelExercicioAnteriorLayout.setVerticalGroup(
    painelExercicioAnteriorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelExercicioAnteriorLayout.createSequentialGroup()
      .addGroup(painelExercicioAnteriorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(prejuizoExercicioAnterior, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addComponent(labelPrejuizoAnterior, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
  );

  // The tributable section has five label-and-value rows (US$ total, R$ total, 20% limit, method
  // choice, compensation), followed by the shaded result box.
  painelApuracaoTributavel.setBackground(new java.awt.Color(255, 255, 255));
  painelApuracaoTributavel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Apuração do resultado tributável", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106))); // NOI18N

  labelResultadoDolar.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelResultadoDolar.setForeground(new java.awt.Color(89, 89, 89));
  labelResultadoDolar.setText("Resultado total - US$");
  labelResultadoDolar.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  // Both totals, the limit and the compensation field all use paths under the same prefix. Their
  // widths are later made equal by linkSize.
  resultadoEmDolar.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoI_EmDolar");

  labelResultadoReais.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelResultadoReais.setForeground(new java.awt.Color(89, 89, 89));
  // The suffix is chosen once, while the panel is being built. When the open declaration
  // identifier reports isAjuste(), the label adds the parenthesised conversion note; otherwise the
  // text ends at "R$". A declaration opened later does not change this text. Building the panel
  // also needs getIdDeclaracaoAberto() to return an object, since isAjuste() is called on it
  // directly.
  labelResultadoReais.setText("Resultado total - R$" + (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste() ? " (Resultado total - US$ multiplicado por 2,0429)" : ""));
  labelResultadoReais.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  resultadoEmReais.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoI_EmReais");

  labelLimite.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelLimite.setForeground(new java.awt.Color(89, 89, 89));
  labelLimite.setText("Limite de 20% sobre a receita bruta - R$");
  labelLimite.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  limiteVintePorCentoReceitaBruta.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.limiteVintePorCentoReceitaBruta");

  labelOpcao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelOpcao.setForeground(new java.awt.Color(89, 89, 89));
  labelOpcao.setText("Opção pela forma de apuração do resultado tributável");
  labelOpcao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  // The message button must already exist at this point, which is why it is constructed in the
  // block above. If that construction moved below this call, null would be passed. The group
  // receives the button before its own path is set.
  opcaoFormaApuracao.setButtonMensagem(botaoMensagem);
  opcaoFormaApuracao.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.opcaoFormaApuracao");
  opcaoFormaApuracao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

  radioPeloLimite.setBackground(new java.awt.Color(255, 255, 255));
  // HTML text lets the label wrap within the 221-pixel column of the group's layout instead of
  // being cut off.
  radioPeloLimite.setText("<html>Pelo limite de 20% sobre a receita bruta</html>");
  radioPeloLimite.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  // The value the group records for this button comes from the ApuracaoResultadoExterior constant,
  // so the model and the view share one string.
  radioPeloLimite.setValorSelecionadoTrue(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO);
  // Only this radio has an action listener. Choosing the 20% limit shows a message, while choosing
  // the result option shows nothing.
  radioPeloLimite.addActionListener(new java.awt.event.ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent evt) {
      radioPeloLimiteActionPerformed(evt);
    }
  });
  // Both radios follow the same focus-lost rule, which is implemented in the two handlers near the
  // end of the class.
  radioPeloLimite.addFocusListener(new java.awt.event.FocusAdapter() {
    public void focusLost(java.awt.event.FocusEvent evt) {
      radioPeloLimiteFocusLost(evt);
    }
  });

  radioPeloResultado.setBackground(new java.awt.Color(255, 255, 255));
  radioPeloResultado.setText("<html>Pelo resultado</html>");
  radioPeloResultado.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  // radioPeloResultado gets only a focus listener, with no action listener. Its value is the
  // PELO_RESULTADO constant.
  radioPeloResultado.setValorSelecionadoTrue(ApuracaoResultadoExterior.PELO_RESULTADO);
  radioPeloResultado.addFocusListener(new java.awt.event.FocusAdapter() {
    public void focusLost(java.awt.event.FocusEvent evt) {
      radioPeloResultadoFocusLost(evt);
    }
  });

  // Lays out two stacked rows. Each radio can widen past 221 pixels, and the first row is declared
  // 29 pixels high.
  javax.swing.GroupLayout opcaoFormaApuracaoLayout = new javax.swing.GroupLayout(opcaoFormaApuracao);
  opcaoFormaApuracao.setLayout(opcaoFormaApuracaoLayout);
  opcaoFormaApuracaoLayout.setHorizontalGroup(
    opcaoFormaApuracaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, opcaoFormaApuracaoLayout.createSequentialGroup()
      .addContainerGap()
      .addGroup(opcaoFormaApuracaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(radioPeloResultado, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
        .addComponent(radioPeloLimite, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)))
  );
  opcaoFormaApuracaoLayout.setVerticalGroup(
    opcaoFormaApuracaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(opcaoFormaApuracaoLayout.createSequentialGroup()
      .addComponent(radioPeloLimite, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(radioPeloResultado, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
  );

  // Linking vertical size gives both radio rows the same height, so the two options occupy equal
  // rows.
  opcaoFormaApuracaoLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {radioPeloLimite, radioPeloResultado});

  labelCompensacao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelCompensacao.setForeground(new java.awt.Color(89, 89, 89));
  labelCompensacao.setText("Compensação de prejuízo(s) de exercício(s) anterior(es) - R$");
  labelCompensacao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  compensacaoPrejuizo.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.compensacaoPrejuizoExerciciosAnteriores");

  // The shaded box holding the tributable result is set apart from the rows above by a light blue
  // fill and a grey line border.
  painelValorTributavel.setBackground(new java.awt.Color(234, 242, 251));
  painelValorTributavel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(195, 195, 195)));

  resultadoTributavel.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoTributavel");

  labelResultadoTributavel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
  labelResultadoTributavel.setForeground(new java.awt.Color(0, 74, 106));
  labelResultadoTributavel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
  labelResultadoTributavel.setText("Resultado tributável - R$");

  javax.swing.GroupLayout painelValorTributavelLayout = new javax.swing.GroupLayout(painelValorTributavel);
  painelValorTributavel.setLayout(painelValorTributavelLayout);
  // A leading container gap of at least 277 pixels, free to grow without limit, pushes the
  // right-aligned label and the 134-pixel field to the right edge of the box.
  painelValorTributavelLayout.setHorizontalGroup(
    painelValorTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelValorTributavelLayout.createSequentialGroup()
      .addContainerGap(277, Short.MAX_VALUE)
      .addComponent(labelResultadoTributavel)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(resultadoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))
  );
  // Label and field share a height of at least 23 pixels, with standard container gaps above and
  // below.
  painelValorTributavelLayout.setVerticalGroup(
    painelValorTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelValorTributavelLayout.createSequentialGroup()
      .addContainerGap()
      .addGroup(painelValorTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
        .addComponent(labelResultadoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        .addComponent(resultadoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE))
      .addContainerGap())
  );

  botaoMensagem.setText("jButtonMensagem1");

  // This white spacer is at least 20 by 21 pixels and may grow. It sits under the message button,
  // so that column keeps a minimum width and height whatever size the button has.
  painelEspacador.setBackground(new java.awt.Color(255, 255, 255));

  javax.swing.GroupLayout painelEspacadorLayout = new javax.swing.GroupLayout(painelEspacador);
  painelEspacador.setLayout(painelEspacadorLayout);
  painelEspacadorLayout.setHorizontalGroup(
    painelEspacadorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGap(0, 20, Short.MAX_VALUE)
  );
  painelEspacadorLayout.setVerticalGroup(
    painelEspacadorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGap(0, 21, Short.MAX_VALUE)
  );

  javax.swing.GroupLayout painelApuracaoTributavelLayout = new javax.swing.GroupLayout(painelApuracaoTributavel);
  painelApuracaoTributavel.setLayout(painelApuracaoTributavelLayout);
  // Each row is a sequential group of label, related gap and field inside one parallel group, so
  // all rows share the same left and right edges. The option row differs: its label starts at 287
  // instead of 411, because the option group and a column holding the message button and spacer
  // sit to its right.
  painelApuracaoTributavelLayout.setHorizontalGroup(
    painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelApuracaoTributavelLayout.createSequentialGroup()
      .addContainerGap()
      .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelApuracaoTributavelLayout.createSequentialGroup()
          .addComponent(labelResultadoDolar, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(resultadoEmDolar, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelApuracaoTributavelLayout.createSequentialGroup()
          .addComponent(labelResultadoReais, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(resultadoEmReais, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
        .addGroup(painelApuracaoTributavelLayout.createSequentialGroup()
          .addComponent(labelLimite, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(limiteVintePorCentoReceitaBruta, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelApuracaoTributavelLayout.createSequentialGroup()
          .addComponent(labelOpcao, javax.swing.GroupLayout.DEFAULT_SIZE, 287, Short.MAX_VALUE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(opcaoFormaApuracao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(painelEspacador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(botaoMensagem, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelApuracaoTributavelLayout.createSequentialGroup()
          .addComponent(labelCompensacao, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(compensacaoPrejuizo, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
        .addComponent(painelValorTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
  );

  // Forces the four value fields of this section to one width, the largest preferred width among
  // them, so they line up across rows however the rows are sized.
  painelApuracaoTributavelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {compensacaoPrejuizo, limiteVintePorCentoReceitaBruta, resultadoEmDolar, resultadoEmReais});

  // Rows are stacked in the same order as they are listed horizontally. In the option row, the
  // 31-pixel message button with the spacer below it, the option group and the 23-pixel label sit
  // side by side. That row is as tall as the tallest of them.
  painelApuracaoTributavelLayout.setVerticalGroup(
    painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelApuracaoTributavelLayout.createSequentialGroup()
      .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(labelResultadoDolar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(resultadoEmDolar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(labelResultadoReais, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(resultadoEmReais, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(labelLimite, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(limiteVintePorCentoReceitaBruta, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(painelApuracaoTributavelLayout.createSequentialGroup()
          .addComponent(botaoMensagem, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addComponent(painelEspacador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addComponent(opcaoFormaApuracao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addComponent(labelOpcao, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(painelApuracaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(labelCompensacao, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addComponent(compensacaoPrejuizo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(painelValorTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap())
  );

  // Each label is tied to the height of its value field, so the underline drawn by the label's
  // matte border sits at the bottom of that field's row.
  painelApuracaoTributavelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {resultadoEmDolar, labelResultadoDolar});

  painelApuracaoTributavelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {resultadoEmReais, labelResultadoReais});

  painelApuracaoTributavelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {limiteVintePorCentoReceitaBruta, labelLimite});

  painelApuracaoTributavelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {compensacaoPrejuizo, labelCompensacao});

  // Accessible names describe each value field to assistive technology, because the visible text
  // lives in a separate JLabel. They leave out the " - R$" ending of the visible labels.
  resultadoEmDolar.getAccessibleContext().setAccessibleName("Resultado total em US$"); // NOI18N

  resultadoEmReais.getAccessibleContext().setAccessibleName("Resultado total em R$"); // NOI18N

  limiteVintePorCentoReceitaBruta.getAccessibleContext().setAccessibleName("Limite de 20% sobre a receita bruta"); // NOI18N

  compensacaoPrejuizo.getAccessibleContext().setAccessibleName("Compensação de prejuízo(s) de exercício(s) anterior(es)"); // NOI18N

  // The next-year section is a single row with the same 411/135 arrangement as the previous-year
  // section. Its field is the one returned by getComponentePrejuizoCompensar.
  painelExercicioSeguinte.setBackground(new java.awt.Color(255, 255, 255));
  painelExercicioSeguinte.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Informação para o exercício seguinte", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106))); // NOI18N

  labelPrejuizoCompensar.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelPrejuizoCompensar.setForeground(new java.awt.Color(89, 89, 89));
  labelPrejuizoCompensar.setText("Saldo de prejuízo(s) a compensar - R$");
  labelPrejuizoCompensar.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  prejuizoCompensar.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.prejuizoCompensar");

  javax.swing.GroupLayout painelExercicioSeguinteLayout = new javax.swing.GroupLayout(painelExercicioSeguinte);
  painelExercicioSeguinte.setLayout(painelExercicioSeguinteLayout);
  painelExercicioSeguinteLayout.setHorizontalGroup(
    painelExercicioSeguinteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelExercicioSeguinteLayout.createSequentialGroup()
      .addContainerGap()
      .addComponent(labelPrejuizoCompensar, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(prejuizoCompensar, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap())
  );
  painelExercicioSeguinteLayout.setVerticalGroup(
    painelExercicioSeguinteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelExercicioSeguinteLayout.createSequentialGroup()
      .addGroup(painelExercicioSeguinteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(prejuizoCompensar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addComponent(labelPrejuizoCompensar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
  );

  prejuizoCompensar.getAccessibleContext().setAccessibleName("Saldo de prejuízo(s) a compensar"); // NOI18N

  painelResultadoNaoTributavel.setBackground(new java.awt.Color(255, 255, 255));
  painelResultadoNaoTributavel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Apuração do resultado não tributável", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106))); // NOI18N

  labelAdiantamento.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelAdiantamento.setForeground(new java.awt.Color(89, 89, 89));
  // ConstantesGlobais.ANO_BASE is concatenated into the label once, at construction, so the year
  // shown is whatever that constant held at that moment.
  labelAdiantamento.setText("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura - R$");
  labelAdiantamento.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  // In the layout below, receitaRecebidaContaVenda is the field on the row of labelAdiantamento,
  // and valorAdiantamento is the field on the row of labelReceitaEntregue. The accessible names
  // set further down follow the same pairing.
  receitaRecebidaContaVenda.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.receitaRecebidaContaVenda");

  labelReceitaEntregue.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
  labelReceitaEntregue.setForeground(new java.awt.Color(89, 89, 89));
  // In this text, ANO_BASE fills the delivery year and ANO_BASE_ANTERIOR fills the year up to
  // which the advances were received. Both are read once, when the label is built.
  labelReceitaEntregue.setText("Receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " referente(s) a adiantamento(s) recebido(s) até " + ConstantesGlobais.ANO_BASE_ANTERIOR + " - R$");
  labelReceitaEntregue.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

  valorAdiantamento.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.valorAdiantamento");

  // Uses the same shaded fill and grey border as the tributable result box.
  painelValorNaoTributavel.setBackground(new java.awt.Color(234, 242, 251));
  painelValorNaoTributavel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(195, 195, 195)));

  resultadoNaoTributavel.setInformacaoAssociada("atividadeRural.exterior.apuracaoResultado.resultadoNaoTributavel");

  labelResultadoNaoTributavel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
  labelResultadoNaoTributavel.setForeground(new java.awt.Color(0, 74, 106));
  labelResultadoNaoTributavel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
  labelResultadoNaoTributavel.setText("Resultado não tributável - R$");

  javax.swing.GroupLayout painelValorNaoTributavelLayout = new javax.swing.GroupLayout(painelValorNaoTributavel);
  painelValorNaoTributavel.setLayout(painelValorNaoTributavelLayout);
  // A leading gap of at least 255 pixels pushes the label and the 133-pixel result field to the
  // right. That field is one pixel narrower than the 134 used in the tributable box.
  painelValorNaoTributavelLayout.setHorizontalGroup(
    painelValorNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelValorNaoTributavelLayout.createSequentialGroup()
      .addContainerGap(255, Short.MAX_VALUE)
      .addComponent(labelResultadoNaoTributavel)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(resultadoNaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, 133, javax.swing.GroupLayout.PREFERRED_SIZE))
  );
  painelValorNaoTributavelLayout.setVerticalGroup(
    painelValorNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelValorNaoTributavelLayout.createSequentialGroup()
      .addContainerGap()
      .addGroup(painelValorNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(labelResultadoNaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
        .addComponent(resultadoNaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE))
      .addContainerGap())
  );

  javax.swing.GroupLayout painelResultadoNaoTributavelLayout = new javax.swing.GroupLayout(painelResultadoNaoTributavel);
  painelResultadoNaoTributavel.setLayout(painelResultadoNaoTributavelLayout);
  // Both labels share one column that grows from 411, and both fields share a trailing-aligned
  // column fixed at 135 pixels. The result box spans the whole width below them.
  painelResultadoNaoTributavelLayout.setHorizontalGroup(
    painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
      .addContainerGap()
      .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
          .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(labelReceitaEntregue, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE)
            .addComponent(labelAdiantamento, javax.swing.GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE))
          .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
          .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(receitaRecebidaContaVenda, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(valorAdiantamento, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)))
        .addComponent(painelValorNaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
  );
  // Each row here is at least as tall as its field, with the label fixed at 21 pixels. A flexible
  // gap at the bottom absorbs any extra height.
  painelResultadoNaoTributavelLayout.setVerticalGroup(
    painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelResultadoNaoTributavelLayout.createSequentialGroup()
      .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(receitaRecebidaContaVenda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addComponent(labelAdiantamento, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addGroup(painelResultadoNaoTributavelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(valorAdiantamento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addComponent(labelReceitaEntregue, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(painelValorNaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
  );

  // Like the labels, these accessible names embed the year constants, are fixed at construction,
  // and drop the currency suffix.
  receitaRecebidaContaVenda.getAccessibleContext().setAccessibleName("Adiantamento(s) recebido(s) em " + ConstantesGlobais.ANO_BASE + " por conta de venda para entrega futura"); // NOI18N

  valorAdiantamento.getAccessibleContext().setAccessibleName("Receita(s) de produto(s) entregue(s) em " + ConstantesGlobais.ANO_BASE + " referente a adiantamento(s) recebido(s) até " + ConstantesGlobais.ANO_BASE_ANTERIOR); // NOI18N

  // All four sections share one column and stretch to the full width. Vertically they keep their
  // preferred heights, in the order previous year, tributable, next year, non-tributable.
  javax.swing.GroupLayout painelConteudoLayout = new javax.swing.GroupLayout(painelConteudo);
  painelConteudo.setLayout(painelConteudoLayout);
  painelConteudoLayout.setHorizontalGroup(
    painelConteudoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelConteudoLayout.createSequentialGroup()
      .addContainerGap()
      .addGroup(painelConteudoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(painelApuracaoTributavel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(painelExercicioAnterior, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(painelExercicioSeguinte, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(painelResultadoNaoTributavel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addContainerGap())
  );
  painelConteudoLayout.setVerticalGroup(
    painelConteudoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(painelConteudoLayout.createSequentialGroup()
      .addContainerGap()
      .addComponent(painelExercicioAnterior, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(painelApuracaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(painelExercicioSeguinte, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(painelResultadoNaoTributavel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
  );

  // The panel wraps painelConteudo in container gaps. Horizontally the content fills the width,
  // while vertically it keeps its preferred height at the top and the flexible bottom gap takes
  // the remaining space.
  javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
  this.setLayout(layout);
  layout.setHorizontalGroup(
    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addComponent(painelConteudo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addContainerGap())
  );
  layout.setVerticalGroup(
    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(layout.createSequentialGroup()
      .addContainerGap()
      .addComponent(painelConteudo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
      .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
  );
  }// </editor-fold>//GEN-END:initComponents

  /**
   * Runs the option group's validation when focus leaves this radio, except when focus moves to
   * the other radio of the pair. This way, moving between the two options does not validate
   * halfway. For example, focus passing from radioPeloLimite to radioPeloResultado skips the call,
   * while focus passing from radioPeloLimite to compensacaoPrejuizo calls chamaValidacao once.
   */
  private void radioPeloLimiteFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_radioPeloLimiteFocusLost
    // getOppositeComponent returns null when focus goes to another window or application. Null
    // differs from radioPeloResultado, so validation also runs in that case.
    if (evt.getOppositeComponent() != radioPeloResultado) {
      opcaoFormaApuracao.chamaValidacao();
    }
}//GEN-LAST:event_radioPeloLimiteFocusLost

  /**
   * Mirrors radioPeloLimiteFocusLost with the roles swapped. Together the two handlers validate
   * only once focus has left both radios.
   */
  private void radioPeloResultadoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_radioPeloResultadoFocusLost
    if (evt.getOppositeComponent() != radioPeloLimite) {
      opcaoFormaApuracao.chamaValidacao();
    }
}//GEN-LAST:event_radioPeloResultadoFocusLost

  /**
   * Shows the message stored under the given key through IconLoader.exibirMensagem. No validation
   * happens here; that is left to the focus-lost handlers.
   */
  private void radioPeloLimiteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioPeloLimiteActionPerformed
    IconLoader.exibirMensagem("ar_apuracao_resultado_limite_20_perda_direito");
}//GEN-LAST:event_radioPeloLimiteActionPerformed

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private serpro.ppgd.gui.xbeans.JButtonMensagem botaoMensagem;
  /**
   * Each value field is tied by its path string to one item of the computation. Those in the
   * tributable section also share one width through linkSize.
   */
  private serpro.ppgd.gui.xbeans.JEditValor compensacaoPrejuizo;
  private serpro.ppgd.gui.xbeans.JEditValor limiteVintePorCentoReceitaBruta;
  private serpro.ppgd.gui.xbeans.JEditValor prejuizoCompensar;
  private serpro.ppgd.gui.xbeans.JEditValor prejuizoExercicioAnterior;
  private serpro.ppgd.gui.xbeans.JEditValor receitaRecebidaContaVenda;
  private serpro.ppgd.gui.xbeans.JEditValor resultadoEmDolar;
  private serpro.ppgd.gui.xbeans.JEditValor resultadoEmReais;
  private serpro.ppgd.gui.xbeans.JEditValor resultadoNaoTributavel;
  private serpro.ppgd.gui.xbeans.JEditValor resultadoTributavel;
  private serpro.ppgd.gui.xbeans.JEditValor valorAdiantamento;
  /**
   * This field has package-private access, unlike most widgets here, so other classes in this
   * package can reach the option group directly.
   */
  JButtonGroupPanel opcaoFormaApuracao;
  private javax.swing.JLabel labelAdiantamento;
  private javax.swing.JLabel labelCompensacao;
  private javax.swing.JLabel labelOpcao;
  private javax.swing.JLabel labelLimite;
  private javax.swing.JLabel labelReceitaEntregue;
  private javax.swing.JLabel labelResultadoDolar;
  private javax.swing.JLabel labelResultadoReais;
  private javax.swing.JLabel labelPrejuizoCompensar;
  private javax.swing.JLabel labelPrejuizoAnterior;
  private javax.swing.JLabel labelResultadoNaoTributavel;
  private javax.swing.JLabel labelResultadoTributavel;
  private javax.swing.JPanel painelResultadoNaoTributavel;
  private javax.swing.JPanel painelApuracaoTributavel;
  private javax.swing.JPanel painelEspacador;
  private javax.swing.JPanel painelExercicioAnterior;
  private javax.swing.JPanel painelExercicioSeguinte;
  private javax.swing.JPanel painelConteudo;
  private javax.swing.JPanel painelValorNaoTributavel;
  private javax.swing.JPanel painelValorTributavel;
  /**
   * Both radios are package-private, like opcaoFormaApuracao. The focus handlers compare the
   * opposite component against these exact instances with !=, so the pairing check depends on
   * these references staying the ones that were laid out.
   */
  PPGDRadioItem radioPeloLimite;
  PPGDRadioItem radioPeloResultado;
  // End of variables declaration//GEN-END:variables

}
