/*
 * Checks a donation amount as it is typed, before it is stored. It adds the typed value to the
 * collection's gross total, in place of the field's current value, and compares the result with
 * the net total plus the available amount. When the limit is exceeded it fills a limit item and
 * returns an HTML message for a popup. Cancel clears the field.
 */
package serpro.ppgd.irpf.eca;

import classes.EnderecosReceita;
import classes.Mensagens;
import classes.IncentiveDeductionCalculator;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemLimiteDeducaoIncentivo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.Valor;

public final class DonationLimitPopupValidator extends ValidadorImpeditivoDefault {
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00", java.text.DecimalFormatSymbols.getInstance(new java.util.Locale("pt", "BR")));
    private Valor taxAmount;
    private Valor totalDonations = new Valor();
    private Valor availableLimit = new Valor();
    /**
     * Declaration is held weakly and fetched again through get() at each use.
     */
    private WeakReference declarationRef = null;

    public DonationLimitPopupValidator(DeclaracaoIRPF declaration) {
        super("");
        this.declarationRef = new WeakReference(declaration);
        this.setSeveridade((byte)5);
    }

    public final RetornoValidacao validarImplementado() {
        String nextContent;
        // Blank input and "0,00" skip the whole check and return null, so clearing or zeroing a
        // field never raises the popup.
        if((nextContent = this.getProximoConteudo().toString()) != null && !nextContent.trim().isEmpty() && !nextContent.equals("0,00")) {
            // Converts the typed value from the Brazilian format before building a Valor
            Double parsedAmount = Double.valueOf(nextContent.replace(".", "").replace(',', '.'));
            Valor currentValue = (Valor)this.getInformacao();
            // Example: "1.234,56" loses the thousands dot, becomes "1234.56" for Double.valueOf,
            // then this pt-BR format turns it back into "1234,56" for the Valor.
            String formattedAmount = decimalFormat.format(parsedAmount);
            Valor newValue = new Valor(formattedAmount);
            String message = null;
            this.availableLimit.setConteudo(((DeclaracaoIRPF)this.declarationRef.get()).getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido());
            this.availableLimit.append('+', ((DeclaracaoIRPF)this.declarationRef.get()).getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacao());
            this.totalDonations.setConteudo(((DeclaracaoIRPF)this.declarationRef.get()).getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto());
            // The current field value is subtracted so the old amount is not counted twice.
            // Example: gross 500, current 100, typed 300 gives total 700.
            this.totalDonations.append('+', newValue);
            this.totalDonations.append('-', currentValue);
            this.taxAmount = ((DeclaracaoIRPF)this.declarationRef.get()).getModeloCompleta().getImposto();
            // Continuing the example: net 200 plus available 400 gives limit 600, and 700 > 600
            // triggers the popup. Equal values pass.
            if(this.totalDonations.comparacao(">", this.availableLimit)) {
                ItemLimiteDeducaoIncentivo limitItem;
                (limitItem = IncentiveDeductionCalculator.computeIncentiveLimit((DeclaracaoIRPF)this.declarationRef.get(), this.taxAmount)).getSubtotalMenosCod39AnoCalendario().setConteudo(this.totalDonations.operacao('-', limitItem.getTotalDeducoesCod39()));
                limitItem.getTotalDoacoes().setConteudo(this.totalDonations);
                // Message arguments are the previous exercise year, the limit, the projected total
                // and the current exercise year, in that order.
                String previousYear = String.valueOf(EnderecosReceita.getExercicio() - 1);
                String currentYear = String.valueOf(EnderecosReceita.getExercicio());
                String text = Mensagens.getMensagem("doacoes_eca_popup_excede_limite_doacao", new String[]{previousYear, this.availableLimit.toString(), this.totalDonations.toString(), currentYear});
                message = "<html>" + text + "</html>";
            }

            if(message != null && !"".equals(message)) {
                return new RetornoValidacao(message);
            }
        }

        return null;
    }

    public final String getTituloPopup() {
        return "Limite de Doação - ECA";
    }

    public final void acaoOk() {
    }

    /**
     * Cancel empties the edited field, which discards the amount that exceeded the limit.
     */
    public final void acaoCancelar() {
        this.getInformacao().clear();
    }
}
