/*
 * Shows one rural-activity property located abroad as a form with six fields: activity code, name,
 * location, area in hectares, participation percentage and exploration condition. The constructor
 * registers the help key, then initComponents builds and lays out all labels and fields, and only
 * after that is the ImovelAR stored and copied into the fields by popularCampos. Reversing those
 * steps would leave popularCampos writing to fields that do not exist yet. The remaining methods
 * supply the base panel's title, icon, help key and OK button, and a primary action that opens a
 * PainelDadosImovel for "Exterior".
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import classes.IconLoader;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Same base class and hooks as the Brazil detail panel, with no Nirf field.
 */
public class PainelAbaDadosImovelExteriorDetalhe extends PainelDemonstrativoAb{
    
    /**
     * The property shown by the form. It is null until the constructor assigns it, between
     * initComponents and popularCampos. A null argument makes popularCampos throw a
     * NullPointerException.
     */
    private ImovelAR imovel = null;

    private JEditAlfa campoCodigo;
    private JEditCodigo campoCondicao;
    private JEditValor campoArea;
    private JEditAlfa campoLocalizacao;
    private JEditAlfa campoNome;
    private JEditValor campoParticipacao;
    private JPanel painelDados;
    private JLabel rotuloArea;
    private JLabel rotuloCodigo;
    private JLabel rotuloCondicao;
    private JLabel rotuloLocalizacao;
    private JLabel rotuloNome;
    private JLabel rotuloParticipacao;
    private JLabel rotuloTitulo;

	public PainelAbaDadosImovelExteriorDetalhe(ImovelAR imovel){   
        super();
        // getHelpText returns a constant, so the help key "ARImovel" can be registered before any
        // component is created.
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getHelpText());
        // Must precede popularCampos, which fills the fields that are created here.
        initComponents();
        this.imovel = imovel;
        popularCampos();
	}

	/**
	 * Builds and styles all labels and fields. An inner GroupLayout arranges them on the white,
	 * bordered painelDados, and an outer GroupLayout puts the title above that panel.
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
        rotuloArea = new JLabel();
        campoArea = new JEditValor();
        rotuloParticipacao = new JLabel();
        campoParticipacao = new JEditValor();
        rotuloCondicao = new JLabel();
        campoCondicao = new JEditCodigo();

        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));
        // A Font style of 1 is bold and 0 is plain. The title is 12-point bold; the field labels
        // are 11-point plain grey.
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

        // The code, name and location fields share a 659-pixel column; code is fixed, while name
        // and location may grow. Area and participation share one row: 132 + 71 gap + 105 = 308
        // pixels. Unlike the Brazil form, the participation field comes before its label in this
        // parallel group, which has no effect on horizontal placement.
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
                            .add(rotuloArea)
                            .add(campoArea, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 132, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(71, 71, 71)
                        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(campoParticipacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(rotuloParticipacao)))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(campoCondicao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(rotuloCondicao)))
                .addContainerGap())
        );

        // Code, condition, location and name get one common width, the largest preferred width
        // among them. The condition field, which has no explicit width, therefore matches the
        // 659-pixel fields.
        painelDadosLayout.linkSize(new java.awt.Component[] {campoCodigo, campoCondicao, campoLocalizacao, campoNome}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        // Each label sits 2 pixels above its field, except location and the area/participation
        // row, which use 1 pixel. The row's two labels align on their baseline. In the
        // non-resizable row group, area keeps its preferred height, while participation may
        // stretch to the group's height. A trailing gap takes any extra height.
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
                    .add(rotuloArea)
                    .add(rotuloParticipacao))
                .add(1, 1, 1)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(campoParticipacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoArea, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rotuloCondicao)
                .add(2, 2, 2)
                .add(campoCondicao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The accessible names mostly repeat the labels; the area field's name spells out "em
        // hectares" instead of "(ha)".
        campoCodigo.getAccessibleContext().setAccessibleName("C\u00f3digo da atividade");
        campoNome.getAccessibleContext().setAccessibleName("Nome");
        campoLocalizacao.getAccessibleContext().setAccessibleName("Localiza\u00e7\u00e3o");
        campoArea.getAccessibleContext().setAccessibleName("\u00c1rea (em hectares)");
        campoParticipacao.getAccessibleContext().setAccessibleName("Participa\u00e7\u00e3o");
        campoCondicao.getAccessibleContext().setAccessibleName("Condi\u00e7\u00e3o explora\u00e7\u00e3o");

        // painelDados stays at its preferred size, and the trailing gaps absorb extra space. A
        // larger window therefore leaves the form anchored under the title in the top-left corner.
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

    @Override
    public final void onPrimaryAction() {
    	// Builds a new PainelDadosImovel with the argument "Exterior" and shows it through
    	// DeclarationSaver; the form's contents are not read here.
    	DeclarationSaver.exibirPainel(new PainelDadosImovel("Exterior"));
    }

    @Override
    public final JComponent                                getComponent() {
        // Returns the activity-code field, the first field of the form, rather than the panel.
        return this.campoCodigo;
    }

    @Override
    public final ImageIcon                                 getIcon() {
        // Same icon and title as the Brazil detail panel.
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
     * Passes each getter's result from imovel to the matching field's setInformacao, in layout
     * order. Requires both initComponents and the assignment of imovel to have happened first.
     * There is no Nirf value here, since this form has no field for it.
     */
    private void popularCampos()  {
    	
        this.campoCodigo.setInformacao(this.imovel.getCodigo());
        this.campoNome.setInformacao(this.imovel.getNome());
        this.campoLocalizacao.setInformacao(this.imovel.getLocalizacao());
        this.campoArea.setInformacao(this.imovel.getArea());
        this.campoParticipacao.setInformacao(this.imovel.getParticipacao());
        this.campoCondicao.setInformacao(this.imovel.getCondicaoExploracao());
    }
}
