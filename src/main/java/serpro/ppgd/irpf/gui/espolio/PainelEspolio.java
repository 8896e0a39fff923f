/*
 * Builds the espolio form. It has a Judicial / Escritura Pública choice, the inventariante's name,
 * CPF and address, a question about a joint inventory with spouse fields, and a JFlipComponentes
 * area at the bottom. Each input is bound through setInformacaoAssociada to a named espolio field.
 * The constructor reads the stored tipoJudicial and morteAmbosConjugesInventarioConjunto values
 * and uses them to set the border title, the question text, the spouse fields' visibility and the
 * flip component that shows. Only after that does it attach TipoJudicialListener and
 * ConjugeListener, passing this panel. The package-private update methods can be called from
 * same-package code to bring the view in line with later choices.
 */
package serpro.ppgd.irpf.gui.espolio;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Logico;

public class PainelEspolio extends PainelDemonstrativoAb {

    private JEditCPF cpfConjuge;
    private JEditCPF cpfInventariante;
    private JEditAlfa enderecoInventariante;
    private JEditAlfa nomeConjuge;

    private JEditAlfa nomeInventariante;
    /**
     * Holds a blank panel (A), PainelFinalEspolio (B) and PainelEscrituracaoPublica (C), installed
     * near the end of the constructor. exibirPainelInventario picks between B and C.
     */
    private JFlipComponentes painelAlternado;
	private JButtonGroupPanel grupoMorteConjuges;
	private JButtonGroupPanel grupoTipoJudicial;
    private JLabel labelCpfConjuge;
    private JLabel labelCpf;
    private JLabel labelEndereco;
    private JLabel labelNomeConjuge;
    private JLabel labelNome;
    JLabel labelPergunta;
    private JPanel painelConjuge;
    private JPanel painelInventariante;
    private JPanel painelPrincipal;
    private PPGDRadioItem radioEscritura;
    private PPGDRadioItem radioJudicial;
    private PPGDRadioItem radioNao;

    private PPGDRadioItem radioNaoMorte;
    private PPGDRadioItem radioSim;

    /**
     * Widgets are created first, then styled, bound and laid out. Only when every layout is in
     * place does the code read the bound values, fill painelAlternado and attach listeners, so the
     * update methods act on widgets already placed in their layouts.
     */
    public PainelEspolio() {
	
	    painelPrincipal = new JPanel();
	    grupoTipoJudicial = new JButtonGroupPanel();
	    radioJudicial = new PPGDRadioItem();
	    radioEscritura = new PPGDRadioItem();
	    painelInventariante = new JPanel();
	    labelNome = new JLabel();
	    nomeInventariante = new JEditAlfa();
	    cpfInventariante = new JEditCPF();
	    labelCpf = new JLabel();
	    enderecoInventariante = new JEditAlfa();
	    labelEndereco = new JLabel();
	    painelConjuge = new JPanel();
	    labelPergunta = new JLabel();
	    grupoMorteConjuges = new JButtonGroupPanel();
	    radioNaoMorte = new PPGDRadioItem();
	    radioNao = new PPGDRadioItem();
	    radioSim = new PPGDRadioItem();
	    labelNomeConjuge = new JLabel();
	    nomeConjuge = new JEditAlfa();
	    labelCpfConjuge = new JLabel();
	    cpfConjuge = new JEditCPF();
	    painelAlternado = new JFlipComponentes();
	
	    setBackground(new java.awt.Color(241, 245, 249));
	
	    painelPrincipal.setBackground(new java.awt.Color(255, 255, 255));
	    painelPrincipal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
	
	    // Binds the group to the information espolio.tipoJudicial. Later, getInformacao on the
	    // group is cast to Alfa and compared with Logico.SIM.
	    grupoTipoJudicial.setInformacaoAssociada("espolio.tipoJudicial");
	    grupoTipoJudicial.setBorder(null);

	    radioJudicial.setBackground(new java.awt.Color(255, 255, 255));
	    radioJudicial.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    radioJudicial.setText("Judicial");
	    radioJudicial.setFont(new java.awt.Font("Arial", 0, 11));
	    // Judicial maps to Logico.SIM, the value that atualizarTitulo, atualizarPergunta and
	    // exibirPainelInventario test for. Any other value, including the Logico.NAO of Escritura
	    // Pública, takes their else branch.
	    radioJudicial.setValorSelecionadoTrue(Logico.SIM);
	
	    radioEscritura.setBackground(new java.awt.Color(255, 255, 255));
	    radioEscritura.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    radioEscritura.setText("Escritura P\u00fablica");
	    radioEscritura.setFont(new java.awt.Font("Arial", 0, 11));
	    radioEscritura.setValorSelecionadoTrue(Logico.NAO);

	    // The two radios sit side by side with an unrelated-sized gap. The trailing gap of at
	    // least 19 absorbs extra width, so the radios stay left-aligned.
	    org.jdesktop.layout.GroupLayout layoutTipoJudicial = new org.jdesktop.layout.GroupLayout(grupoTipoJudicial);
	    grupoTipoJudicial.setLayout(layoutTipoJudicial);
	    layoutTipoJudicial.setHorizontalGroup(
	        layoutTipoJudicial.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutTipoJudicial.createSequentialGroup()
	            .add(radioJudicial, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
	            .add(radioEscritura, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addContainerGap(19, Short.MAX_VALUE))
	    );
	    layoutTipoJudicial.setVerticalGroup(
	        layoutTipoJudicial.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutTipoJudicial.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
	            .add(radioJudicial, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .add(radioEscritura, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	    );
	
	    //Acessibilidade
	    AccessibleContext acessibilidade;
	    // The accessible names add the word Tipo to the visible radio text, so each option is
	    // announced as a type.
	    acessibilidade = radioJudicial.getAccessibleContext();
	    acessibilidade.setAccessibleName("Tipo Judicial");

	    acessibilidade = radioEscritura.getAccessibleContext();
	    acessibilidade.setAccessibleName("Tipo Escritura P\u00fablica");
	
	    painelInventariante.setBackground(new java.awt.Color(255, 255, 255));
	    // This starting title is the Escritura wording, and atualizarTitulo replaces it based on
	    // the stored type. That method casts this border to TitledBorder, so it must stay a titled
	    // border.
	    painelInventariante.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Identifica\u00e7\u00e3o do interessado com poderes de inventariante", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 11), new java.awt.Color(0, 74, 106)));

	    labelNome.setFont(new java.awt.Font("Arial", 0, 11));
	    labelNome.setForeground(new java.awt.Color(89, 89, 89));
	    labelNome.setText("Nome");

	    // Name, CPF and address bind to espolio.nomeInventariante, espolio.cpfInventariante and
	    // espolio.endInventariante. Their labels are separate JLabels, which is why accessible
	    // names are set explicitly further down.
	    nomeInventariante.setInformacaoAssociada("espolio.nomeInventariante");
	
	    cpfInventariante.setInformacaoAssociada("espolio.cpfInventariante");
	
	    labelCpf.setFont(new java.awt.Font("Arial", 0, 11));
	    labelCpf.setForeground(new java.awt.Color(89, 89, 89));
	    labelCpf.setText("N\u00b0 do CPF");

	    enderecoInventariante.setInformacaoAssociada("espolio.endInventariante");
	    enderecoInventariante.setToolTipText("Informe endere\u00e7o do inventariante");
	
	    labelEndereco.setFont(new java.awt.Font("Arial", 0, 11));
	    labelEndereco.setForeground(new java.awt.Color(89, 89, 89));
	    labelEndereco.setText("Endere\u00e7o");

	    org.jdesktop.layout.GroupLayout layoutInventariante = new org.jdesktop.layout.GroupLayout(painelInventariante);
	    painelInventariante.setLayout(layoutInventariante);
	    // CPF is fixed at 123 wide. Name and address share a non-resizable trailing group, so both
	    // stretch to the group's width (the name asks for 464) and line up. A trailing gap of at
	    // least 159 takes the spare width.
	    layoutInventariante.setHorizontalGroup(
	        layoutInventariante.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutInventariante.createSequentialGroup()
	            .addContainerGap()
	            .add(layoutInventariante.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	                .add(cpfInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 123, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(labelCpf)
	                .add(labelNome)
	                .add(labelEndereco)
	                .add(layoutInventariante.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
	                    .add(org.jdesktop.layout.GroupLayout.LEADING, enderecoInventariante, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .add(org.jdesktop.layout.GroupLayout.LEADING, nomeInventariante, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
	                )
	            )
	            .addContainerGap(159, Short.MAX_VALUE))
	    );
	    // Each label sits 1 or 2 pixels above its field. Related gaps separate the CPF, name and
	    // address pairs from top to bottom.
	    layoutInventariante.setVerticalGroup(
	        layoutInventariante.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutInventariante.createSequentialGroup()
	            .add(labelCpf)
	            .add(2, 2, 2)
	            .add(cpfInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(labelNome)
	            .add(1, 1, 1)
	            .add(nomeInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(labelEndereco)
	            .add(1, 1, 1)
	            .add(enderecoInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addContainerGap(-1, Short.MAX_VALUE))
	    );

	    acessibilidade = nomeInventariante.getAccessibleContext();
	    acessibilidade.setAccessibleName("Nome do inventariante");
	
	    acessibilidade = cpfInventariante.getAccessibleContext();
	    acessibilidade.setAccessibleName("N\u00famero do CPF do inventariante");
	
	    acessibilidade = enderecoInventariante.getAccessibleContext();
	    acessibilidade.setAccessibleName("Endere\u00e7o do inventariante");
	
	    painelConjuge.setBackground(new java.awt.Color(255, 255, 255));
	    painelConjuge.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Informa\u00e7\u00f5es do c\u00f4njuge ou companheiro", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 11), new java.awt.Color(0, 74, 106)));
	
	    labelPergunta.setFont(new java.awt.Font("Arial", 0, 11));
	    labelPergunta.setForeground(new java.awt.Color(89, 89, 89));
	    labelPergunta.setText("Em caso de morte de ambos os c\u00f4njuges ou companheiros, trata-se de um invent\u00e1rio conjunto?");

	    // Bound to espolio.morteAmbosConjugesInventarioConjunto. In the espolio branch the
	    // constructor reads it once and passes it to atualizarCamposConjuge to set the spouse
	    // fields' visibility.
	    grupoMorteConjuges.setInformacaoAssociada("espolio.morteAmbosConjugesInventarioConjunto");
	    grupoMorteConjuges.setBorder(null);
	
	    radioNaoMorte.setBackground(new java.awt.Color(255, 255, 255));
	    radioNaoMorte.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    radioNaoMorte.setText("N\u00e3o se trata de morte de ambos os c\u00f4njuges ou companheiros");
	    radioNaoMorte.setFont(new java.awt.Font("Arial", 0, 11));
	    // This option stores the literal "2" instead of a Logico constant. atualizarCamposConjuge
	    // shows the fields only for Logico.SIM, so choosing this option hides them just as
	    // radioNao does.
	    radioNaoMorte.setValorSelecionadoTrue("2");
	
	    radioNao.setBackground(new java.awt.Color(255, 255, 255));
	    radioNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    radioNao.setText("N\u00e3o");
	    radioNao.setFont(new java.awt.Font("Arial", 0, 11));
	    radioNao.setValorSelecionadoTrue(Logico.NAO);
	
	    radioSim.setBackground(new java.awt.Color(255, 255, 255));
	    radioSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
	    radioSim.setText("Sim");
	    radioSim.setFont(new java.awt.Font("Arial", 0, 11));
	    radioSim.setValorSelecionadoTrue(Logico.SIM);
	
	    org.jdesktop.layout.GroupLayout layoutConjuge = new org.jdesktop.layout.GroupLayout(grupoMorteConjuges);
	
	    grupoMorteConjuges.setLayout(layoutConjuge);
	    // All three answers share one left-aligned column, and a trailing gap of at least 152
	    // takes the extra width. The vertical group below stacks them with related gaps.
	    layoutConjuge.setHorizontalGroup(
	        layoutConjuge.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutConjuge.createSequentialGroup()
	            .add(layoutConjuge.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	                .add(radioNaoMorte, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(radioNao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(radioSim, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
	            .addContainerGap(152, Short.MAX_VALUE))
	    );

	    layoutConjuge.setVerticalGroup(
	        layoutConjuge.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutConjuge.createSequentialGroup()
	            .add(radioNaoMorte, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(radioNao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(radioSim, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addContainerGap(-1, Short.MAX_VALUE))
	    );

	    labelNomeConjuge.setFont(new java.awt.Font("Arial", 0, 11));
	    labelNomeConjuge.setForeground(new java.awt.Color(89, 89, 89));
	    labelNomeConjuge.setText("Nome");

	    // Spouse name and CPF bind to their own espolio fields. atualizarCamposConjuge hides them
	    // together with their labels.
	    nomeConjuge.setInformacaoAssociada("espolio.nomeConjugeCompanheiro");
	
	    labelCpfConjuge.setFont(new java.awt.Font("Arial", 0, 11));
	    labelCpfConjuge.setForeground(new java.awt.Color(89, 89, 89));
	    labelCpfConjuge.setText("CPF");

	    cpfConjuge.setInformacaoAssociada("espolio.cpfConjugeCompanheiro");
	
	    org.jdesktop.layout.GroupLayout layoutConjugeCampos = new org.jdesktop.layout.GroupLayout(painelConjuge);
	    painelConjuge.setLayout(layoutConjugeCampos);
	    // The question label is held at 611 wide, so its text can wrap once atualizarPergunta
	    // wraps it in html. The spouse name is 464 wide and the CPF 123, matching the
	    // inventariante fields.
	    layoutConjugeCampos.setHorizontalGroup(
	        layoutConjugeCampos.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutConjugeCampos.createSequentialGroup()
	            .addContainerGap()
	            .add(layoutConjugeCampos.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	                .add(labelPergunta, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 611, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(grupoMorteConjuges, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(labelNomeConjuge)
	                .add(nomeConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 464, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(cpfConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 123, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(labelCpfConjuge))
	            .addContainerGap())
	    );
	    // The radio group has a preferred height of 66 and, like the question label, may grow. The
	    // spouse name and CPF pairs follow, with 1 and 2 pixel gaps between each label and its
	    // field.
	    layoutConjugeCampos.setVerticalGroup(
	        layoutConjugeCampos.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutConjugeCampos.createSequentialGroup()
	            .add(labelPergunta, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(grupoMorteConjuges, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(labelNomeConjuge)
	            .add(1, 1, 1)
	            .add(nomeConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(labelCpfConjuge)
	            .add(2, 2, 2)
	            .add(cpfConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addContainerGap())
	    );
	
	    painelAlternado.setBackground(new java.awt.Color(255, 255, 255));
	
	    org.jdesktop.layout.GroupLayout layoutPrincipal = new org.jdesktop.layout.GroupLayout(painelPrincipal);
	    painelPrincipal.setLayout(layoutPrincipal);
	    // The four blocks share a non-resizable trailing group, so those with unlimited maximum
	    // width stretch to the widest block. grupoTipoJudicial keeps its preferred width.
	    layoutPrincipal.setHorizontalGroup(
	        layoutPrincipal.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutPrincipal.createSequentialGroup()
	            .addContainerGap()
	            .add(layoutPrincipal.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
	                .add(org.jdesktop.layout.GroupLayout.LEADING, painelAlternado, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                .add(org.jdesktop.layout.GroupLayout.LEADING, painelConjuge, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                .add(org.jdesktop.layout.GroupLayout.LEADING, grupoTipoJudicial, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	                .add(org.jdesktop.layout.GroupLayout.LEADING, painelInventariante, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	            .addContainerGap(-1, Short.MAX_VALUE))
	    );
	
	    // From top to bottom: the type choice, the inventariante block, the spouse block, then
	    // painelAlternado at a fixed height of 323 whichever component it shows.
	    layoutPrincipal.setVerticalGroup(
	        layoutPrincipal.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutPrincipal.createSequentialGroup()
	            .addContainerGap()
	            .add(grupoTipoJudicial, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(painelInventariante, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(painelConjuge, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
	            .add(painelAlternado, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 323, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
	            .addContainerGap(-1, Short.MAX_VALUE))
	    );
	
	    // painelPrincipal fills this panel, inset by default container gaps on every side.
	    org.jdesktop.layout.GroupLayout layoutEspolio = new org.jdesktop.layout.GroupLayout(this);
	    this.setLayout(layoutEspolio);
	    layoutEspolio.setHorizontalGroup(
	        layoutEspolio.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutEspolio.createSequentialGroup()
	            .addContainerGap()
	            .add(painelPrincipal, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	            .addContainerGap())
	    );

	    layoutEspolio.setVerticalGroup(
	        layoutEspolio.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
	        .add(layoutEspolio.createSequentialGroup()
	            .addContainerGap()
	            .add(painelPrincipal, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	            .addContainerGap())
	    );

        // The border title and the question follow the stored type from the start, because the
        // texts set above are only one of the two wordings.
        atualizarTitulo((Alfa)grupoTipoJudicial.getInformacao());
        atualizarPergunta((Alfa)grupoTipoJudicial.getInformacao());

        // The three flip components must be installed before any exibeComponente call below. A is
        // a blank panel.
        painelAlternado.setComponenteA(new JPanel());
        painelAlternado.setComponenteB(new PainelFinalEspolio());
        painelAlternado.setComponenteC(new PainelEscrituracaoPublica());

        // Outside an espolio declaration, the flip area shows the blank panel, the spouse block is
        // hidden, and atualizarCamposConjuge is not called. Otherwise the stored type picks B or
        // C, and the stored answer sets the spouse fields.
        if (!IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
            painelAlternado.exibeComponenteA();
            painelConjuge.setVisible(false);
        } else {
            exibirPainelInventario((Alfa)grupoTipoJudicial.getInformacao());
            painelConjuge.setVisible(true);
            atualizarCamposConjuge((Alfa)grupoMorteConjuges.getInformacao());
        }

        // Listeners are attached only after the initial state has been applied directly, and each
        // one receives this panel.
        grupoTipoJudicial.addGroupPanelListener(new TipoJudicialListener(this));
        grupoMorteConjuges.addGroupPanelListener(new ConjugeListener(this));
    }
	
	/**
	 * Example: a stored Logico.SIM gives the inventariante title, while Logico.NAO or any other
	 * value gives the interessado com poderes de inventariante title. The cast relies on the
	 * TitledBorder set in the constructor.
	 */
	final void atualizarTitulo(Alfa tipoJudicial) {
        if (tipoJudicial.asString().equals(Logico.SIM)) {
            ((TitledBorder) painelInventariante.getBorder()).setTitle("Identificação do inventariante");
        } else {
            ((TitledBorder) painelInventariante.getBorder()).setTitle("Identificação do interessado com poderes de inventariante");
        }
        // Changing a TitledBorder's title does not repaint anything by itself, so the panel is
        // repainted to show the new text.
        painelInventariante.repaint();
    }
	
	/**
	 * Judicial (Logico.SIM) shows PainelFinalEspolio. Every other value shows
	 * PainelEscrituracaoPublica.
	 */
	final void exibirPainelInventario(Alfa tipoJudicial) {
        if (tipoJudicial.asString().equals(Logico.SIM)) {
        	painelAlternado.exibeComponenteB();
        } else {
        	painelAlternado.exibeComponenteC();
        }
    }

    /**
     * Example: Logico.SIM makes visivel true and shows the spouse name and CPF with their labels.
     * Logico.NAO, or the "2" of radioNaoMorte, hides all four. Only these fields change, and the
     * painelConjuge border and question stay visible.
     */
    final void atualizarCamposConjuge(Alfa morteDoisConjuges) {
        boolean visivel = morteDoisConjuges.asString().equals(Logico.SIM);
        labelNomeConjuge.setVisible(visivel);
        nomeConjuge.setVisible(visivel);
        labelCpfConjuge.setVisible(visivel);
        cpfConjuge.setVisible(visivel);
    }

	@Override
	public final String getTitulo() {
		// Fixed title, which PainelEscolheEspolio.getTitulo returns when this panel is its
		// content.
		return "Espólio";
	}

	@Override
	public final JComponent getComponent() {
        // The Judicial radio is the component this panel hands out, and
        // PainelEscolheEspolio.getComponent passes it on.
        return radioJudicial;
	}

    // Ajusta o texto da pergunta sobre inventário conjunto conforme o tipo (judicial ou escritura pública)
    final void atualizarPergunta(Alfa tipoJudicial) {
        // Judicial (Logico.SIM) gets the inventário conjunto wording and returns early, so the
        // escritura pública wording below is not applied. The html tags let the text wrap within
        // the label's 611 width.
        if (tipoJudicial.asString().equals(Logico.SIM)) {
            labelPergunta.setText("<html>Em caso de morte de ambos os c\u00f4njuges ou companheiros, trata-se de um invent\u00e1rio conjunto?</html>");
            return;
        }
        labelPergunta.setText("<html>Em caso de morte de ambos os c\u00f4njuges ou companheiros, trata-se de uma escritura p\u00fablica de um invent\u00e1rio conjunto?</html>");
    }
}
