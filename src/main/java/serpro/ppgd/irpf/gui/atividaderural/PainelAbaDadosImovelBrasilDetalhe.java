/*
 * Shows one rural-activity property located in Brazil as a form with seven fields: activity code,
 * name, location, Nirf, area in hectares, participation percentage and exploration condition. The
 * constructor registers the help key, builds and lays out every label and field in initComponents,
 * and only then stores the given ImovelARBrasil and copies its values into the fields through
 * popularCampos. That order must be kept, because popularCampos needs both the fields and the
 * property. The other methods answer the base panel's hooks: title, icon, help key, an OK button,
 * and a primary action that moves on to a PainelDadosImovel for "Brasil".
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import classes.IconLoader;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNirf;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Extends PainelDemonstrativoAb; the overridden hooks below give the panel its title, icon, help
 * key, OK button and primary action.
 */
public class PainelAbaDadosImovelBrasilDetalhe extends PainelDemonstrativoAb{
    
    /**
     * The property whose values fill the form. It stays null until the constructor assigns it,
     * after initComponents and before popularCampos. popularCampos dereferences it, so a null
     * argument to the constructor ends in a NullPointerException there.
     */
    private ImovelARBrasil imovel = null;

    private JEditAlfa campoCodigo;
    private JEditCodigo campoCondicao;
    private JEditValor campoArea;
    private JEditAlfa campoLocalizacao;
    private JEditNirf campoNirf;
    private JEditAlfa campoNome;
    private JEditValor campoParticipacao;
    private JPanel painelDados;
    private JLabel rotuloArea;
    private JLabel rotuloCodigo;
    private JLabel rotuloCondicao;
    private JLabel rotuloLocalizacao;
    private JLabel rotuloNirf;
    private JLabel rotuloNome;
    private JLabel rotuloParticipacao;
    private JLabel rotuloTitulo;
    
    public PainelAbaDadosImovelBrasilDetalhe(ImovelARBrasil imovel){    
        super();
        // getHelpText returns a constant, so it is safe to call before initComponents; the help
        // key "ARImovel" is registered while no child component exists yet.
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getHelpText());
        // This must run before popularCampos, because every field that popularCampos writes to is
        // created here.
        initComponents();
        this.imovel = imovel;
        popularCampos();
    }

    @Override
    public final void onPrimaryAction() {
    	// Builds a new PainelDadosImovel with the argument "Brasil" and hands it to
    	// DeclarationSaver to display. Nothing typed into this form is read here.
    	DeclarationSaver.exibirPainel(new PainelDadosImovel("Brasil"));
    }

    @Override
    public final JComponent                                getComponent() {
        // Returns the activity-code field, the first field of the form, rather than the panel
        // itself.
        return this.campoCodigo;
    }

    @Override
    public final ImageIcon                                 getIcon() {
        // Uses the same icon resource and the same title text as the Exterior detail panel.
        return IconLoader.carregarIcone("/icones/png40px/AR_dados_imovel.png");
    }

    @Override
    public final String                                    getTitulo() {
        return "Dados do Im\u00f3vel Explorado";
    }

    @Override
    public final boolean                                   possuiBotaoOk() {
        return true;
    }
    
	@Override
	public final String getHelpText() {
		return "ARImovel";        
	}

    /**
     * Creates every label and field, styles them, and arranges them with two nested GroupLayouts.
     * The inner layout organises the white, bordered painelDados, and the outer layout places the
     * title above that panel.
     */
    private void initComponents() {
        rotuloTitulo = new JLabel();
        painelDados = new JPanel();
        rotuloCodigo = new JLabel();
        campoCodigo = new JEditAlfa();
        rotuloNome = new JLabel();
        campoNome = new JEditAlfa();
        rotuloLocalizacao = new JLabel();
        campoLocalizacao = new JEditAlfa();
        rotuloNirf = new JLabel();
        campoNirf = new JEditNirf();
        rotuloArea = new JLabel();
        campoArea = new JEditValor();
        rotuloParticipacao = new JLabel();
        campoParticipacao = new JEditValor();
        rotuloCondicao = new JLabel();
        campoCondicao = new JEditCodigo();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        // In the Font constructor a style of 1 means bold and 0 means plain. The title is 12-point
        // bold; the field labels below are 11-point plain grey.
        rotuloTitulo.setFont(new java.awt.Font("Arial", 1, 12));
        rotuloTitulo.setForeground(new java.awt.Color(0, 74, 106));
        rotuloTitulo.setText("Dados do Im\u00f3vel Explorado");

        painelDados.setBackground(new java.awt.Color(255, 255, 255));
        painelDados.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        rotuloCodigo.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloCodigo.setForeground(new java.awt.Color(89, 89, 89));
        rotuloCodigo.setLabelFor(campoCodigo);
        rotuloCodigo.setText("C\u00f3digo da atividade");

        rotuloNome.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloNome.setForeground(new java.awt.Color(89, 89, 89));
        rotuloNome.setLabelFor(campoNome);
        rotuloNome.setText("Nome");

        rotuloLocalizacao.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloLocalizacao.setForeground(new java.awt.Color(89, 89, 89));
        rotuloLocalizacao.setText("Localiza\u00e7\u00e3o");

        rotuloNirf.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloNirf.setForeground(new java.awt.Color(89, 89, 89));
        rotuloNirf.setText("Nirf");

        rotuloArea.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloArea.setForeground(new java.awt.Color(89, 89, 89));
        rotuloArea.setText("\u00c1rea (ha)");

        rotuloParticipacao.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloParticipacao.setForeground(new java.awt.Color(89, 89, 89));
        rotuloParticipacao.setText("Participa\u00e7\u00e3o (%)");

        rotuloCondicao.setFont(new java.awt.Font("Arial", 0, 11));
        rotuloCondicao.setForeground(new java.awt.Color(89, 89, 89));
        rotuloCondicao.setLabelFor(campoCodigo);
        rotuloCondicao.setText("Condi\u00e7\u00e3o de explora\u00e7\u00e3o");

        // Horizontally, the code, name and location fields share one column at 659 pixels; the
        // code field is fixed, while name and location may grow. Nirf, area and participation sit
        // in a single row: 142 + 68 gap + 132 + 71 gap + 105 = 518 pixels, narrower than the
        // fields above.
        org.jdesktop.layout.GroupLayout painelDadosLayout = new org.jdesktop.layout.GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(campoCodigo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 659, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(rotuloCodigo)
                    .add(campoNome, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
                    .add(rotuloNome)
                    .add(campoLocalizacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
                    .add(rotuloLocalizacao)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(rotuloNirf)
                            .add(campoNirf, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 142, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(68, 68, 68)
                        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(rotuloArea)
                            .add(campoArea, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 132, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(71, 71, 71)
                        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(rotuloParticipacao)
                            .add(campoParticipacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(campoCondicao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(rotuloCondicao)))
                .addContainerGap())
        );

        // Gives code, condition, location and name one common width, the largest preferred width
        // among them. This lets the condition field, added without an explicit width, line up with
        // the 659-pixel fields.
        painelDadosLayout.linkSize(new java.awt.Component[] {campoCodigo, campoCondicao, campoLocalizacao, campoNome}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // Vertically, each label sits 2 pixels above its field (1 pixel for location), with the
        // related gap between label-field pairs. The three row labels align on their baseline. The
        // row's fields sit in a non-resizable group with a maximum of Short.MAX_VALUE, so Nirf,
        // area and participation all take the height of the tallest of them. A trailing gap
        // absorbs any extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(rotuloCodigo)
                .add(2, 2, 2)
                .add(campoCodigo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rotuloNome)
                .add(2, 2, 2)
                .add(campoNome, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rotuloLocalizacao)
                .add(1, 1, 1)
                .add(campoLocalizacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(rotuloNirf)
                    .add(rotuloParticipacao)
                    .add(rotuloArea))
                .add(2, 2, 2)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(campoParticipacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoArea, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoNirf, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rotuloCondicao)
                .add(2, 2, 2)
                .add(campoCondicao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The accessible names mostly repeat the visible labels. The area field's name spells out
        // "em hectares" where its label shows only "(ha)".
        campoCodigo.getAccessibleContext().setAccessibleName("C\u00f3digo da atividade");
        campoNome.getAccessibleContext().setAccessibleName("Nome");
        campoLocalizacao.getAccessibleContext().setAccessibleName("Localiza\u00e7\u00e3o");
        campoNirf.getAccessibleContext().setAccessibleName("Nirf");
        campoArea.getAccessibleContext().setAccessibleName("\u00c1rea (em hectares)");
        campoParticipacao.getAccessibleContext().setAccessibleName("Participa\u00e7\u00e3o");
        campoCondicao.getAccessibleContext().setAccessibleName("Condi\u00e7\u00e3o explora\u00e7\u00e3o");

        // The outer layout keeps painelDados at its preferred size, and the trailing container
        // gaps take up any extra width and height. Enlarging the window therefore leaves the form
        // fixed in the top-left corner, under the title.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDados, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(rotuloTitulo))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(rotuloTitulo)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelDados, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }	

    /**
     * Copies the property into the form in layout order, passing each getter's result to the
     * matching field's setInformacao. Call it only after initComponents has created the fields and
     * imovel has been assigned.
     */
    private void popularCampos()  {
    	
        this.campoCodigo.setInformacao(this.imovel.getCodigo());
        this.campoNome.setInformacao(this.imovel.getNome());
        this.campoLocalizacao.setInformacao(this.imovel.getLocalizacao());
        // Nirf is the one value this form fills that the Exterior detail form has no field for.
        this.campoNirf.setInformacao(this.imovel.getNirf());
        this.campoArea.setInformacao(this.imovel.getArea());
        this.campoParticipacao.setInformacao(this.imovel.getParticipacao());
        this.campoCondicao.setInformacao(this.imovel.getCondicaoExploracao());
    }
}
