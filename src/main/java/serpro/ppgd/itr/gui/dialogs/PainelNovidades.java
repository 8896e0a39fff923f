/*
 * Builds the program's "what's new" panel, with a title row, one collapsible news heading with its
 * description, and a "don't show again" checkbox beside a close button. Construction has a fixed
 * order: initComponents creates the widgets, then the heading gets its hover and focus feedback
 * and its click-to-toggle behaviour, and finally the checkbox is loaded from the saved ITR
 * preference. The close button writes the checkbox state back to that preference and hides the
 * dialog that holds the panel. getInstance keeps one shared panel, so its state carries over
 * between showings.
 */
package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.negocio.ConstantesGlobais;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.gui.ControladorGui;

public class PainelNovidades extends javax.swing.JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the panel returned by getInstance; it stays null until the first call.
	 */
	private static PainelNovidades painelNovidades = null;

	private static String HELP_ID_NOVIDADE_1 = "Índice";
	private static String HELP_ID_NOVIDADE_2 = "Índice";
	
	private javax.swing.JButton btnFechar;
	private javax.swing.JCheckBox chkNaoMostrar;
	
	private javax.swing.JLabel lblExercicio;
	private javax.swing.JLabel lblAdocaoCIB;
    private javax.swing.JLabel lblNovidade5;
    private javax.swing.JLabel lblTituloAdocaoCIB;
    private PainelNovidadesBackground painelNovidadesBackground1;


    /**
     * Creates the panel on the first call and returns that same object on every later call, so
     * text visibility and checkbox state persist between showings; the public constructor can
     * still build separate instances.
     */
    public static PainelNovidades getInstance() {
		if (painelNovidades == null) {
			painelNovidades = new PainelNovidades();
		}
		return painelNovidades;
	}
    
    /**
     * initComponents has to run first, because the three calls after it use labels and the
     * checkbox that exist only once it has built them, and they would otherwise throw
     * NullPointerException.
     */
    public PainelNovidades() {
        initComponents();
        configCursor(lblTituloAdocaoCIB);
        configAcaoAjuda(lblTituloAdocaoCIB, lblAdocaoCIB);
        setCheckboxNaoExibirNovamente();
    }
    
    /**
     * Builds the caption for the window that hosts the panel from the program name and the
     * exercise year.
     */
    public String getTitulo() {
		return "Novidades do " + ConstantesGlobais.NOME_PROGRAMA + " " + ConstantesGlobais.EXERCICIO;
	}

    /**
     * Collapses every expandable description, and lblAdocaoCIB is currently the only one; a new
     * news item needs its own text label hidden here as well, or the one-open-at-a-time behaviour
     * of configAcaoAjuda breaks.
     */
    public void escondeTextos() {
        lblAdocaoCIB.setVisible(false);
    }
    
    /**
     * Makes a heading toggle its description: if the text is visible, a click hides it; if it is
     * hidden, all descriptions are hidden first and then this one is shown, so at most one is open
     * at a time.
     */
    private void configAcaoAjuda(final JComponent component, final JComponent componentTexto) {
        component.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Example: the text starts hidden, so the first click runs escondeTextos and then
                // shows it; a second click hides it again.
                if (componentTexto.isVisible()) {
                    componentTexto.setVisible(false);
                } else {
                    escondeTextos();
                    componentTexto.setVisible(true);
                }
            }
        });
    }

    /**
     * Adds hover and keyboard-focus feedback to a clickable heading by changing the cursor and the
     * label's border.
     */
    public void configCursor(final JComponent component){
        component.addMouseListener(new java.awt.event.MouseAdapter(){
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                // The hand cursor is set on the platform's main window rather than on the label,
                // so mouseExited has to restore the default cursor or the whole window keeps the
                // hand.
                PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
                component.setBorder(BorderFactory.createLineBorder(new Color(76,76,76)));
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
                // A 1-pixel empty border takes the same space as the 1-pixel line border, so
                // swapping them does not shift the label; it also matches the border set in
                // initComponents.
                component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            }
        });
        component.addFocusListener(new FocusAdapter(){
            @Override
            public void focusGained(FocusEvent e){
                // On focus the heading gets a rounded border in the heading colour. The mouse and
                // focus handlers write the same border property, so whichever event comes last
                // decides what is shown.
                component.setBorder(new LineBorder(new Color(0,74,106), 1,true));
            }

            @Override
            public void focusLost(FocusEvent e){
                component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            }
        });
    }
    
    
    /**
     * Sets the checkbox to match the saved preference; when the key is absent, as on first run,
     * the default false leaves it unchecked.
     */
    private void setCheckboxNaoExibirNovamente() {
        if (ControladorGui.getITRPreferences().getBoolean(ControladorGui.NAO_EXIBIR_NOVIDADES_ITR, false)) {
            chkNaoMostrar.setSelected(true);
        } else {
            chkNaoMostrar.setSelected(false);
        }    	
    }
    
 // <editor-fold defaultstate="collapsed" desc=" Generated Code ">                          
    private void initComponents() {

        painelNovidadesBackground1 = new serpro.ppgd.itr.gui.dialogs.PainelNovidadesBackground();
        lblExercicio = new javax.swing.JLabel();
        lblNovidade5 = new javax.swing.JLabel();
        lblTituloAdocaoCIB = new javax.swing.JLabel();
        btnFechar = new javax.swing.JButton();
        chkNaoMostrar = new javax.swing.JCheckBox();
        lblAdocaoCIB = new javax.swing.JLabel();

        painelNovidadesBackground1.setPreferredSize(new java.awt.Dimension(712, 1500));

        // The label keeps its inherited font family but becomes bold and 20 points larger; for
        // example, a 12-point default becomes 32.
        lblExercicio.setFont(lblExercicio.getFont().deriveFont(lblExercicio.getFont().getStyle() | java.awt.Font.BOLD, lblExercicio.getFont().getSize()+20));
        lblExercicio.setForeground(new java.awt.Color(100, 157, 120));
        lblExercicio.setText(ConstantesGlobais.EXERCICIO);

        lblNovidade5.setFont(new java.awt.Font("Ubuntu", 1, 18)); // NOI18N
        lblNovidade5.setForeground(new java.awt.Color(0, 74, 106));
        lblNovidade5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNovidade5.setText("Novidades do Programa");
        lblNovidade5.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        lblTituloAdocaoCIB.setFont(new java.awt.Font("Ubuntu", 1, 14)); // NOI18N
        // The arrow icon is loaded from the classpath at this path, and the label cannot be built
        // if the resource is absent.
        lblTituloAdocaoCIB.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png20px/seta_novidade.png"))); // NOI18N
        lblTituloAdocaoCIB.setText("Adoção do Código CIB (Nirf) para identificação do imóvel rural");
        lblTituloAdocaoCIB.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        btnFechar.setFont(new java.awt.Font("Ubuntu", 0, 14)); // NOI18N
        btnFechar.setText("Fechar");
        btnFechar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFecharActionPerformed(evt);
            }
        });

        chkNaoMostrar.setFont(new java.awt.Font("Ubuntu", 0, 14)); // NOI18N
        chkNaoMostrar.setText("Não mostrar esta tela novamente");
        // The checkbox does not paint its own background, so the custom background panel shows
        // through behind it.
        chkNaoMostrar.setContentAreaFilled(false);
        chkNaoMostrar.setMaximumSize(new java.awt.Dimension(32767, 32767));

        lblAdocaoCIB.setFont(new java.awt.Font("Ubuntu", 0, 14)); // NOI18N
        // Wrapping the text in HTML makes the label break lines to fit its width, and each
        // <br><br> starts a new paragraph.
        lblAdocaoCIB.setText("<html> O Código CIB passa a substituir o Número de Imóvel na Receita Federal (Nirf), na  forma  prevista  na IN RFB nº 2.030, de 2021.<br><br>O Cadastro de Imóveis Rurais (Cafir) não será alterado. O imóvel rural atualmente  inscrito  no Cafir mantém o número atual com a sigla Código CIB (Nirf). Esse número  é o que deve ser informado para preenchimento da Declaração do Imposto sobre  a Propriedade Territorial Rural (DITR ) do exercício 2021 e de exercícios anteriores,  se for o caso.<br><br>Os próximos imóveis rurais inscritos terão códigos identificadores exclusivamente  numéricos, iguais aos atuais, até o Código CIB (Nirf) nº 9.999.999-4.<br><br>Depois da emissão do Código CIB (Nirf) nº 9.999.999-4, será iniciada a emissão de  Código CIB com caracteres alfanuméricos.<html>");
        lblAdocaoCIB.setMinimumSize(new java.awt.Dimension(569, 252));

        javax.swing.GroupLayout painelNovidadesBackground1Layout = new javax.swing.GroupLayout(painelNovidadesBackground1);
        painelNovidadesBackground1.setLayout(painelNovidadesBackground1Layout);
        // Horizontally, the heading and the checkbox/button row are indented 33 px. The
        // description has a fixed width of 545 and is pushed right by a flexible container gap,
        // with a 25 px right margin. The year label sits 154 px in and is 110 wide.
        painelNovidadesBackground1Layout.setHorizontalGroup(
            painelNovidadesBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lblNovidade5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, painelNovidadesBackground1Layout.createSequentialGroup()
                .addGroup(painelNovidadesBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(painelNovidadesBackground1Layout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addGroup(painelNovidadesBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(painelNovidadesBackground1Layout.createSequentialGroup()
                                .addComponent(lblTituloAdocaoCIB)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 136, Short.MAX_VALUE))
                            .addGroup(painelNovidadesBackground1Layout.createSequentialGroup()
                                .addComponent(chkNaoMostrar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(btnFechar, javax.swing.GroupLayout.PREFERRED_SIZE, 92, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(painelNovidadesBackground1Layout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lblAdocaoCIB, javax.swing.GroupLayout.PREFERRED_SIZE, 545, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(25, 25, 25))
            .addGroup(painelNovidadesBackground1Layout.createSequentialGroup()
                .addGap(154, 154, 154)
                .addComponent(lblExercicio, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, a flexible gap below the description pushes the checkbox and button to the
        // bottom, aligned on their baselines. GroupLayout skips invisible components by default,
        // so hiding the description lets that gap grow instead of leaving a hole.
        painelNovidadesBackground1Layout.setVerticalGroup(
            painelNovidadesBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(painelNovidadesBackground1Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(lblExercicio, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(44, 44, 44)
                .addComponent(lblNovidade5)
                .addGap(18, 18, 18)
                .addComponent(lblTituloAdocaoCIB)
                .addGap(18, 18, 18)
                .addComponent(lblAdocaoCIB, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(painelNovidadesBackground1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(chkNaoMostrar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnFechar))
                .addContainerGap())
        );

        // In the outer layout the background panel fills the whole width and sits below a
        // container gap. It is given a preferred size of 630×466 and can stretch without limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(painelNovidadesBackground1, javax.swing.GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(painelNovidadesBackground1, javax.swing.GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
                        

	/**
	 * The checkbox state is written in both cases, so unchecking it clears an earlier "don't show"
	 * choice. The root window is then hidden rather than disposed, so it keeps its contents. That
	 * root must be a JDialog, or the cast throws ClassCastException.
	 */
	private void btnFecharActionPerformed(java.awt.event.ActionEvent evt) {                                          
        // Se foi marcado o checkbox junto ao evento fechar, salva preferencia de nao visualizar mais novidades
        if(chkNaoMostrar.isSelected()) {
            ControladorGui.getITRPreferences().putBoolean(ControladorGui.NAO_EXIBIR_NOVIDADES_ITR, true);
        } else {
            ControladorGui.getITRPreferences().putBoolean(ControladorGui.NAO_EXIBIR_NOVIDADES_ITR, false);
        }
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }                                         
}
